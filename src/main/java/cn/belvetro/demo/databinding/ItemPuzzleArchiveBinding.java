/*
 * Declares the binding type for a puzzle archive card: it holds brand, name and piece text views
 * and a bindable puzzle field, and offers static factories that inflate item_puzzle_archive or
 * attach to a view already inflated from it. The short overloads supply the default binding
 * component and pass the call on to the ones that call ViewDataBinding.
 */
package cn.belvetro.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.puzzle.soexample.R;

import app.data.model.PuzzleEntity;

public abstract class ItemPuzzleArchiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPiece;

  @Bindable
  public PuzzleEntity mBean;

  public ItemPuzzleArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrand, TextView tvName, TextView tvPiece) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvPiece = tvPiece;
  }

  public abstract void setBean(@Nullable PuzzleEntity bean);

  @Nullable
  public PuzzleEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPuzzleArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuzzleArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_puzzle_archive under root, attaching only when attachToRoot is true, and
    // returns the binding as this type.
    return ViewDataBinding.<ItemPuzzleArchiveBinding>inflateInternal(inflater, R.layout.item_puzzle_archive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ItemPuzzleArchiveBinding>inflateInternal(inflater, R.layout.item_puzzle_archive, null, false, component);
  }

  public static ItemPuzzleArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuzzleArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that came from item_puzzle_archive, or the cast fails.
    return (ItemPuzzleArchiveBinding)bind(component, view, R.layout.item_puzzle_archive);
  }
}

/*
 * Declares the binding type for a history list item: it holds three text views and a bindable
 * record field, and offers static factories that inflate item_home_history or attach to a view
 * already inflated from it. The overloads without a component fill in the default binding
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

import app.data.model.PuzzleRecordEntity;

public abstract class ItemHomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvElapsed;

  @NonNull
  public final TextView tvPuzzleName;

  @NonNull
  public final TextView tvSub;

  @Bindable
  public PuzzleRecordEntity mBean;

  public ItemHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvElapsed, TextView tvPuzzleName, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvElapsed = tvElapsed;
    this.tvPuzzleName = tvPuzzleName;
    this.tvSub = tvSub;
  }

  public abstract void setBean(@Nullable PuzzleRecordEntity bean);

  @Nullable
  public PuzzleRecordEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_history under root, attaching only when attachToRoot is true, and returns
    // the binding cast to this type.
    return ViewDataBinding.<ItemHomeHistoryBinding>inflateInternal(inflater, R.layout.item_home_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, which suits callers that add the view to a list
    // container themselves.
    return ViewDataBinding.<ItemHomeHistoryBinding>inflateInternal(inflater, R.layout.item_home_history, null, false, component);
  }

  public static ItemHomeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_home_history.
    return (ItemHomeHistoryBinding)bind(component, view, R.layout.item_home_history);
  }
}

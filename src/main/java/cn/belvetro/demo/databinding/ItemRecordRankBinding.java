/*
 * Declares the binding type for a rank row: the card itself plus four text views are exposed as
 * fields, and the layout has no variables. Static factories inflate item_record_rank or attach to
 * a view already inflated from it, and the overloads without a component pass the default one on
 * to the ones that call ViewDataBinding.
 */
package cn.belvetro.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.puzzle.soexample.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemRecordRankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRank;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemRecordRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardRank, TextView tvPlayer, TextView tvRank, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRank = cardRank;
    this.tvPlayer = tvPlayer;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecordRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_record_rank under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemRecordRankBinding>inflateInternal(inflater, R.layout.item_record_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the view itself.
    return ViewDataBinding.<ItemRecordRankBinding>inflateInternal(inflater, R.layout.item_record_rank, null, false, component);
  }

  public static ItemRecordRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_record_rank, since the result is cast to this type.
    return (ItemRecordRankBinding)bind(component, view, R.layout.item_record_rank);
  }
}

/*
 * Binding for a rank row that has no variables: the card is the root, its four text views are
 * looked up by id into slots 1 to 4, and nothing is bound into them, so other code sets their
 * text. Construction clears the root card's tag, records this binding on the root and requests one
 * rebind, which only clears mDirtyFlags.
 */
package cn.belvetro.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.puzzle.soexample.R;
import com.google.android.material.card.MaterialCardView;

public class ItemRecordRankBindingImpl extends ItemRecordRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_rank, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_player, 3);
    // Slots 1 to 4 hold rank, title, player and time; slot 0 is the root card.
    sViewsWithIds.put(R.id.tv_time, 4);
  }

  /**
   * Nonzero means a rebind is pending; invalidateAll replaces the starting value during
   * construction.
   */
  private long mDirtyFlags = -1L;

  public ItemRecordRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root card plus the four mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRecordRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the super constructor's order of card, player, rank, time, title, hence
    // slots 0, 3, 1, 4, 2.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.cardRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the single bit here and marks the whole layout stale.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables; every call is reported as handled.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions exist, so a rebind only has to clear the pending flag.
        mDirtyFlags = 0;
    }
  }
}

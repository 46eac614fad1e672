/*
 * Concrete binding for the main puzzle layout. The constructor maps the inflated views into an
 * array, takes the root frame and the navigation bar from it, and schedules a first bind. No view
 * reads the bound view model, so executeBindings only clears the dirty state and setData only
 * stores its argument. mDirtyFlags is shared across calls and is read and written under the
 * instance lock.
 */
package cn.belvetro.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belvetro.demo.viewmodel.PuzzleMainViewModel;

import com.puzzle.soexample.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class ActivityPuzzleMainBindingImpl extends ActivityPuzzleMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.easy_navigation_bar, 1);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Pending-change bits; a nonzero value means a rebind is due, and invalidateAll replaces the
   * starting value during construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityPuzzleMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 holds the root frame and index 1 the navigation bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityPuzzleMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EasyNavigationBar) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view after its own tag is cleared, so the binding can be
    // looked up from that view later.
    setRootTag(root);
    // Called last so the first rebind is requested only after every final field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the single bit this layout uses, and it marks the whole layout as stale.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use when they write the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted; any other id returns false, so the caller can tell the variable was
    // not handled.
    if (2 == variableId) {
      setData((PuzzleMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PuzzleMainViewModel Data) {
    // Stores the reference and nothing else: no dirty bit is set and no rebind is requested, and
    // executeBindings reads nothing from it.
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a rebind only has to zero the flags, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}

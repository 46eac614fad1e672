/*
 * Concrete binding for the guide layout. The constructor maps the views into a two-slot array,
 * keeps the root frame and guideContent, clears the root's tag, records the binding on the root
 * and requests a first bind. The layout binds no expressions, so setData only keeps its argument
 * and executeBindings just zeroes mDirtyFlags, which all methods touch under the instance lock.
 */
package cn.belvetro.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belvetro.demo.viewmodel.GuideViewMdoel;

import com.puzzle.soexample.R;

public class GuideBindImpl extends GuideBind {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // guide_content is found by id and goes in slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.guide_content, 1);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; the constructor replaces the starting value through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public GuideBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root frame at 0 and guideContent at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GuideBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Placed after all fields are set so the scheduled rebind sees a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit this layout uses, marking everything stale.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 2 is the one variable this layout accepts; other ids yield false.
    if (2 == variableId) {
      setData((GuideViewMdoel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GuideViewMdoel Data) {
    // Only keeps the reference; it sets no dirty bit and requests no rebind, and executeBindings
    // does not read it.
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so nothing can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to evaluate, so a rebind only clears the pending bits.
        mDirtyFlags = 0;
    }
  }
}

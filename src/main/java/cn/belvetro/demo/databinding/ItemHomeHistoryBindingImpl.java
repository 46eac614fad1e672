/*
 * Binds one history card: the record's puzzle name snapshot goes into tvPuzzleName, while
 * tvElapsed and tvSub are only looked up and left for other code to fill. setBean stores the
 * record, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, then writes the text when either bit is set.
 */
package cn.belvetro.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.puzzle.soexample.R;
import com.google.android.material.card.MaterialCardView;

import app.data.model.PuzzleRecordEntity;

public class ItemHomeHistoryBindingImpl extends ItemHomeHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_elapsed and tv_sub are located by id into slots 2 and 3; slot 1, tvPuzzleName, is not
    // listed here.
    sViewsWithIds.put(R.id.tv_elapsed, 2);
    sViewsWithIds.put(R.id.tv_sub, 3);
  }

  @NonNull
  private final MaterialCardView rootCard;

  /**
   * Bit 0x1 marks a new bean and bit 0x2 a full refresh; nonzero means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root card at 0, tvPuzzleName at 1, tvElapsed at 2 and tvSub at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor takes tvElapsed, tvPuzzleName and tvSub in that order, hence indices
    // 2, 1, 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootCard = (MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    // Its tag is cleared after mapping, the same as the root card's.
    this.tvPuzzleName.setTag(null);
    setRootTag(root);
    // The first rebind request comes after every field is in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts only id 1, the same id setBean passes to notifyPropertyChanged; others return false.
    if (1 == variableId) {
      setBean((PuzzleRecordEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable PuzzleRecordEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps a pending 0x2, so setting a bean never cancels a full refresh.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told of the change before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing in one locked step means a setBean arriving later sets a fresh bit
        // and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PuzzleRecordEntity bean = mBean;
    java.lang.String beanPuzzleNameSnapshot = null;

    // Example: after construction the flags are 0x2; setBean makes them 0x3; 0x3 & 0x3 is nonzero,
    // so the name is read and written.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves the string null, and that null is still passed to setText.
        if (bean != null) {
            // read bean.puzzleNameSnapshot
            beanPuzzleNameSnapshot = bean.getPuzzleNameSnapshot();
        }
    }
    // Same mask as above, so a pass with no pending bits leaves the view untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvPuzzleName, beanPuzzleNameSnapshot);
    }
  }
}

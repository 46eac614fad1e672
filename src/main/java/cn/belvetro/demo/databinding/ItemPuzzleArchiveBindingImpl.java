/*
 * Binds one archive card: the puzzle's name and brand are written into tvName and tvBrand, and
 * tvPiece is only looked up, so other code fills it. setBean stores the puzzle, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the instance lock and rewrites the two text views when either bit was set.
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

import app.data.model.PuzzleEntity;

public class ItemPuzzleArchiveBindingImpl extends ItemPuzzleArchiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_piece is located by id, into slot 3; slots 1 and 2 hold tvName and tvBrand, which
    // are not listed here.
    sViewsWithIds.put(R.id.tv_piece, 3);
  }

  @NonNull
  private final MaterialCardView rootCard;

  /**
   * Bit 0x1 means a new bean and 0x2 a full refresh; any nonzero value means a rebind is due.
   */
  private long mDirtyFlags = -1L;

  public ItemPuzzleArchiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root card 0, tvName 1, tvBrand 2, tvPiece 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPuzzleArchiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor expects tvBrand, tvName, tvPiece, so the slots are read as 2, 1, 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootCard = (MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    this.tvBrand.setTag(null);
    // Both bound text views have their tags cleared after mapping, like the root card.
    this.tvName.setTag(null);
    setRootTag(root);
    // Requested only once all final fields are assigned.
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
    // Only id 1 is handled, the same id setBean announces; any other returns false.
    if (1 == variableId) {
      setBean((PuzzleEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable PuzzleEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps any pending 0x2, so a full refresh still happens.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about the new bean before the rebind is queued.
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
        // The flags are copied and reset in one locked step, so a concurrent setBean is not lost;
        // it sets a new bit and requests another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String name = null;
    java.lang.String brand = null;
    PuzzleEntity bean = mBean;

    // Example: constructed flags 0x2, then setBean gives 0x3; masking with 0x3 is nonzero, so both
    // fields are read.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean both strings stay null and are still written, so the views receive null
        // text.
        if (bean != null) {
            // read bean.name
            name = bean.getName();
            // read bean.brand
            brand = bean.getBrand();
        }
    }
    // The same mask guards the writes, so with no pending bits neither view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvBrand, brand);
        TextViewBindingAdapter.setText(this.tvName, name);
    }
  }
}

/*
 * Fills archive list rows from PuzzleEntity objects, inflating item_puzzle_archive through
 * BindingViewHolder and pushing each entity into the row's data binding.
 */
package app.ui.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvetro.demo.databinding.ItemPuzzleArchiveBinding;

import com.a9XrB2z7.soexample.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.data.model.PuzzleEntity;

public class ArchiveAdapter extends BaseQuickAdapter<PuzzleEntity, BindingViewHolder<ItemPuzzleArchiveBinding>> {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemPuzzleArchiveBinding> holder, int position, @Nullable PuzzleEntity item) {
        // A null slot returns early, which leaves the recycled row showing whatever it held
        // before.
        if (item == null) {
            return;
        }
        holder.getBinding().setBean(item);
        // Piece count gets the 片 suffix, so 1000 is shown as "1000 片".
        holder.getBinding().tvPiece.setText(item.getPieceCount() + " 片");
        holder.getBinding().tvBrand.setText(item.getBrand());
        // Flushes the binding now, so the row is complete before RecyclerView measures it rather
        // than on the next frame.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemPuzzleArchiveBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(R.layout.item_puzzle_archive, parent);
    }
}

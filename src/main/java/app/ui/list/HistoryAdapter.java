/*
 * Renders completed-puzzle history rows from PuzzleRecordEntity, combining data binding with a
 * duration text and a subtitle line built for each row.
 */
package app.ui.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvetro.demo.databinding.ItemHomeHistoryBinding;

import com.a9XrB2z7.soexample.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.data.model.PuzzleRecordEntity;
import app.util.TimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryAdapter extends BaseQuickAdapter<PuzzleRecordEntity, BindingViewHolder<ItemHomeHistoryBinding>> {


    /**
     * Pattern yyyy-MM-dd HH:mm in the device's default locale and time zone; one instance is
     * reused by every bind of this adapter.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemHomeHistoryBinding> holder, int position, @Nullable PuzzleRecordEntity item) {
        if (item == null) {
            return;
        }
        holder.getBinding().setBean(item);
        // Elapsed time goes through TimeFormatter, so a negative value prints as 00:00:00.00.
        holder.getBinding().tvElapsed.setText(TimeFormatter.formatDuration(item.getElapsedMs()));
        // The subtitle joins alias, piece count and completion time with middle dots;
        // getCompletedAt is read as epoch milliseconds by new Date.
        holder.getBinding().tvSub.setText(item.getPlayerAlias() + " · " + item.getPieceCount() + " 片 · " +
                dateFormat.format(new Date(item.getCompletedAt())));
        holder.getBinding().executePendingBindings();

    }

    @NonNull
    @Override
    public BindingViewHolder<ItemHomeHistoryBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(R.layout.item_home_history, parent);
    }
}

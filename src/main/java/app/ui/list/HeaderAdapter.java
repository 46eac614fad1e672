/*
 * Supplies a one-row RecyclerView adapter for the home header. The row shows a summary text and
 * two buttons, and clicks on those buttons are forwarded to the HeaderListener passed in at
 * construction. Callers change the text through setSummary, which rebinds the single row.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a9XrB2z7.soexample.R;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {


    public interface HeaderListener {
        void onArchiveClick();

        void onTimerClick();
    }

    public final HeaderListener listener;
    /**
     * Starts empty, so the header shows blank text until setSummary is called.
     */
    public String summary = "";

    public HeaderAdapter(HeaderListener listener) {
        this.listener = listener;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        // Position 0 is the only row, so changing that item is enough to redraw the summary.
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.summaryView.setText(summary);
        // Listeners are set on every bind, replacing any earlier ones on a recycled holder.
        holder.archiveButton.setOnClickListener(this::onArchiveClicked);
        holder.timerButton.setOnClickListener(this::onTimerClicked);
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, whatever the summary holds.
        return 1;
    }

    private void onTimerClicked(View view) {
        listener.onTimerClick();
    }

    private void onArchiveClicked(View view) {
         listener.onArchiveClick();
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final android.widget.TextView summaryView;
        public final View archiveButton;
        public final View timerButton;

        public HeaderViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binds avoid repeated findViewById calls.
            summaryView = view.findViewById(R.id.tv_home_summary);
            archiveButton = view.findViewById(R.id.btn_home_go_archive);
            timerButton = view.findViewById(R.id.btn_home_go_timer);
        }
    }
}

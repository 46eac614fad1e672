/*
 * Binds the fragment_puzzle_scores layout to typed fields: a filter bar card, the tvPieceFilter
 * text, the recycler list, the refresh layout and the title bar, all held with the LinearLayout
 * root. inflate builds the view tree and passes the root to bind, which resolves the five children
 * in a fixed order and stops at the first one not found.
 */
package puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mvvm.library.customView.TitleCustomView;

import com.puzzle.soexample.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPuzzleScoresBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialCardView filterBar;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refresh;
    public final TitleCustomView titleBar;
    public final TextView tvPieceFilter;

    private FragmentPuzzleScoresBinding(
            LinearLayout rootView,
            MaterialCardView filterBar,
            RecyclerView recycler,
            SmartRefreshLayout refresh,
            TitleCustomView titleBar,
            TextView tvPieceFilter) {
        this.rootView = rootView;
        this.filterBar = filterBar;
        this.recycler = recycler;
        this.refresh = refresh;
        this.titleBar = titleBar;
        this.tvPieceFilter = tvPieceFilter;
    }

    /**
     * Checks filter_bar, recycler, refresh, title_bar and tv_piece_filter in that order, updating
     * id before each lookup; the first null ends the chain, so if both refresh and tv_piece_filter
     * are absent the message names refresh.
     */
    public static FragmentPuzzleScoresBinding bind(View view) {
        int id = R.id.filter_bar;
        MaterialCardView filterBar = view.findViewById(id);
        if (filterBar != null) {
            id = R.id.recycler;
            RecyclerView recycler = view.findViewById(id);
            if (recycler != null) {
                id = R.id.refresh;
                SmartRefreshLayout refresh = view.findViewById(id);
                if (refresh != null) {
                    id = R.id.title_bar;
                    TitleCustomView titleBar = view.findViewById(id);
                    if (titleBar != null) {
                        id = R.id.tv_piece_filter;
                        TextView tvPieceFilter = view.findViewById(id);
                        if (tvPieceFilter != null) {
                            // Hands the bound view to the constructor as a LinearLayout, so a root
                            // of another type fails here with ClassCastException.
                            return new FragmentPuzzleScoresBinding((LinearLayout) view, filterBar, recycler, refresh, titleBar, tvPieceFilter);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPuzzleScoresBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPuzzleScoresBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false gives the root layout parameters from parent without
        // attaching it; the addView below attaches it only when requested.
        View root = inflater.inflate(R.layout.fragment_puzzle_scores, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

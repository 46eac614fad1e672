/*
 * Binds the fragment_puzzle_archive layout to typed fields: inflate turns the layout into a view
 * tree, then bind looks up the recycler, refresh and title bar children by id and keeps them with
 * the LinearLayout root. Every field is final and set once, so a binding is obtained only through
 * bind or inflate.
 */
package puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mvvm.library.customView.TitleCustomView;

import com.puzzle.soexample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPuzzleArchiveBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recycler;
    public final SmartRefreshLayout refresh;
    public final TitleCustomView titleBar;

    private FragmentPuzzleArchiveBinding(
            LinearLayout rootView,
            RecyclerView recycler,
            SmartRefreshLayout refresh,
            TitleCustomView titleBar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refresh = refresh;
        this.titleBar = titleBar;
    }

    /**
     * Looks views up one at a time and writes each id into id before its lookup; a null result
     * makes the nested checks fall through with id still on that view, so the exception names the
     * first absent view, e.g. the refresh resource name when only refresh is absent.
     */
    public static FragmentPuzzleArchiveBinding bind(View view) {
        int id = R.id.recycler;
        RecyclerView recycler = view.findViewById(id);
        if (recycler != null) {
            id = R.id.refresh;
            SmartRefreshLayout refresh = view.findViewById(id);
            if (refresh != null) {
                id = R.id.title_bar;
                TitleCustomView titleBar = view.findViewById(id);
                if (titleBar != null) {
                    // The cast assumes the bound view is a LinearLayout and throws
                    // ClassCastException otherwise.
                    return new FragmentPuzzleArchiveBinding((LinearLayout) view, recycler, refresh, titleBar);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPuzzleArchiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPuzzleArchiveBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_puzzle_archive, parent, false);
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

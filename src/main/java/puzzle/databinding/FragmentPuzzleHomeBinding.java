/*
 * Binds the fragment_puzzle_home layout to typed fields for its recyclerHome list, refresh layout
 * and title bar, held with the LinearLayout root. The two inflate overloads build the view tree
 * and hand its root to bind, which resolves the children and throws if any is absent.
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

public final class FragmentPuzzleHomeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerHome;
    public final SmartRefreshLayout refresh;
    public final TitleCustomView titleBar;

    private FragmentPuzzleHomeBinding(
            LinearLayout rootView,
            RecyclerView recyclerHome,
            SmartRefreshLayout refresh,
            TitleCustomView titleBar) {
        this.rootView = rootView;
        this.recyclerHome = recyclerHome;
        this.refresh = refresh;
        this.titleBar = titleBar;
    }

    public static FragmentPuzzleHomeBinding bind(View view) {
        int id = R.id.recycler_home;
        RecyclerView recyclerHome = view.findViewById(id);
        if (recyclerHome != null) {
            id = R.id.refresh;
            SmartRefreshLayout refresh = view.findViewById(id);
            if (refresh != null) {
                id = R.id.title_bar;
                TitleCustomView titleBar = view.findViewById(id);
                if (titleBar != null) {
                    return new FragmentPuzzleHomeBinding((LinearLayout) view, recyclerHome, refresh, titleBar);
                }
            }
        }
        // Reached when any lookup returns null; id then holds the id tried last, for example
        // recycler_home if the list is absent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root's layout attributes are not turned into layout parameters.
     */
    public static FragmentPuzzleHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPuzzleHomeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent fixed to false so the parent only supplies layout
        // parameters, then adds the root itself when asked; bind runs on the root either way.
        View root = inflater.inflate(R.layout.fragment_puzzle_home, parent, false);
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

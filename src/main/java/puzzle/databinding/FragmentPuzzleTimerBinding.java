/*
 * Binds the fragment_puzzle_timer layout to typed fields: four buttons (btnStart, btnPause,
 * btnReset, btnSave), the cardStopwatch card, the title bar and four texts (tvPuzzleName,
 * tvPuzzleMeta, tvState, tvStopwatch), all kept with the LinearLayout root. Either inflate
 * overload builds the view tree from the layout and passes its root to bind, which resolves the
 * ten children and creates the binding only when all are found. Fields are final and assigned once
 * in the private constructor, so callers read the views directly through the public fields and
 * reach the root through getRoot.
 */
package puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.mvvm.library.customView.TitleCustomView;

import com.puzzle.soexample.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPuzzleTimerBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialButton btnPause;
    public final MaterialButton btnReset;
    public final MaterialButton btnSave;
    public final MaterialButton btnStart;
    public final MaterialCardView cardStopwatch;
    public final TitleCustomView titleBar;
    public final TextView tvPuzzleMeta;
    public final TextView tvPuzzleName;
    public final TextView tvState;
    public final TextView tvStopwatch;

    private FragmentPuzzleTimerBinding(
            LinearLayout rootView,
            MaterialButton btnPause,
            MaterialButton btnReset,
            MaterialButton btnSave,
            MaterialButton btnStart,
            MaterialCardView cardStopwatch,
            TitleCustomView titleBar,
            TextView tvPuzzleMeta,
            TextView tvPuzzleName,
            TextView tvState,
            TextView tvStopwatch) {
        this.rootView = rootView;
        this.btnPause = btnPause;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.btnStart = btnStart;
        this.cardStopwatch = cardStopwatch;
        this.titleBar = titleBar;
        this.tvPuzzleMeta = tvPuzzleMeta;
        this.tvPuzzleName = tvPuzzleName;
        this.tvState = tvState;
        this.tvStopwatch = tvStopwatch;
    }

    /**
     * Walks the ten ids in alphabetical order, from btn_pause to tv_stopwatch, assigning each to
     * id before calling findViewById and nesting the next lookup inside the non-null check. The
     * first null stops the walk, so id is left on the id that failed. Example: a layout with every
     * view but card_stopwatch resolves the four buttons, fails at card_stopwatch, and the
     * exception reports card_stopwatch even if later views are absent too.
     */
    public static FragmentPuzzleTimerBinding bind(View view) {
        int id = R.id.btn_pause;
        MaterialButton btnPause = view.findViewById(id);
        if (btnPause != null) {
            id = R.id.btn_reset;
            MaterialButton btnReset = view.findViewById(id);
            if (btnReset != null) {
                id = R.id.btn_save;
                MaterialButton btnSave = view.findViewById(id);
                if (btnSave != null) {
                    id = R.id.btn_start;
                    MaterialButton btnStart = view.findViewById(id);
                    if (btnStart != null) {
                        id = R.id.card_stopwatch;
                        MaterialCardView cardStopwatch = view.findViewById(id);
                        if (cardStopwatch != null) {
                            id = R.id.title_bar;
                            TitleCustomView titleBar = view.findViewById(id);
                            if (titleBar != null) {
                                id = R.id.tv_puzzle_meta;
                                TextView tvPuzzleMeta = view.findViewById(id);
                                if (tvPuzzleMeta != null) {
                                    id = R.id.tv_puzzle_name;
                                    TextView tvPuzzleName = view.findViewById(id);
                                    if (tvPuzzleName != null) {
                                        id = R.id.tv_state;
                                        TextView tvState = view.findViewById(id);
                                        if (tvState != null) {
                                            id = R.id.tv_stopwatch;
                                            TextView tvStopwatch = view.findViewById(id);
                                            if (tvStopwatch != null) {
                                                // Reached only after all ten lookups are non-null;
                                                // the cast of the bound view to LinearLayout throws
                                                // ClassCastException if the root has another type.
                                                return new FragmentPuzzleTimerBinding(
                                                        (LinearLayout) view,
                                                        btnPause,
                                                        btnReset,
                                                        btnSave,
                                                        btnStart,
                                                        cardStopwatch,
                                                        titleBar,
                                                        tvPuzzleMeta,
                                                        tvPuzzleName,
                                                        tvState,
                                                        tvStopwatch);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any lookup returns null; getResourceName turns the last id tried into its
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout parameters
     * from a container.
     */
    public static FragmentPuzzleTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPuzzleTimerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is kept false in this call so the inflater does not attach; the root is
        // then added to parent only when asked, and bind checks the same root in both cases.
        View root = inflater.inflate(R.layout.fragment_puzzle_timer, parent, false);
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

/*
 * Binds the fragment_puzzle_settings layout to typed fields: five buttons (btnClearAllData,
 * btnClearRecords, btnPrivacyPolicy, btnSaveAlias, btnUserAgreement), the etAlias text input, the
 * title bar and the tvAbout and tvBeian texts, kept with the LinearLayout root. inflate produces
 * the view tree and calls bind, which resolves all nine children by id before building the object.
 * The constructor is private and every field is final, so an instance comes only from bind or an
 * inflate overload, and its references never change afterwards.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentPuzzleSettingsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialButton btnClearAllData;
    public final MaterialButton btnClearRecords;
    public final MaterialButton btnPrivacyPolicy;
    public final MaterialButton btnSaveAlias;
    public final MaterialButton btnUserAgreement;
    public final TextInputEditText etAlias;
    public final TitleCustomView titleBar;
    public final TextView tvAbout;
    public final TextView tvBeian;

    private FragmentPuzzleSettingsBinding(
            LinearLayout rootView,
            MaterialButton btnClearAllData,
            MaterialButton btnClearRecords,
            MaterialButton btnPrivacyPolicy,
            MaterialButton btnSaveAlias,
            MaterialButton btnUserAgreement,
            TextInputEditText etAlias,
            TitleCustomView titleBar,
            TextView tvAbout,
            TextView tvBeian) {
        this.rootView = rootView;
        this.btnClearAllData = btnClearAllData;
        this.btnClearRecords = btnClearRecords;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnSaveAlias = btnSaveAlias;
        this.btnUserAgreement = btnUserAgreement;
        this.etAlias = etAlias;
        this.titleBar = titleBar;
        this.tvAbout = tvAbout;
        this.tvBeian = tvBeian;
    }

    /**
     * Resolves the nine children in alphabetical order of their ids, each nested inside the
     * previous null check, and writes the id being tried into id first; a null result skips the
     * rest of the chain. Worked case: if the layout has no et_alias view, the first five buttons
     * resolve, id becomes et_alias, the lookup returns null, and the throw below reports that
     * name.
     */
    public static FragmentPuzzleSettingsBinding bind(View view) {
        int id = R.id.btn_clear_all_data;
        MaterialButton btnClearAllData = view.findViewById(id);
        if (btnClearAllData != null) {
            id = R.id.btn_clear_records;
            MaterialButton btnClearRecords = view.findViewById(id);
            if (btnClearRecords != null) {
                id = R.id.btn_privacy_policy;
                MaterialButton btnPrivacyPolicy = view.findViewById(id);
                if (btnPrivacyPolicy != null) {
                    id = R.id.btn_save_alias;
                    MaterialButton btnSaveAlias = view.findViewById(id);
                    if (btnSaveAlias != null) {
                        id = R.id.btn_user_agreement;
                        MaterialButton btnUserAgreement = view.findViewById(id);
                        if (btnUserAgreement != null) {
                            id = R.id.et_alias;
                            TextInputEditText etAlias = view.findViewById(id);
                            if (etAlias != null) {
                                id = R.id.title_bar;
                                TitleCustomView titleBar = view.findViewById(id);
                                if (titleBar != null) {
                                    id = R.id.tv_about;
                                    TextView tvAbout = view.findViewById(id);
                                    if (tvAbout != null) {
                                        id = R.id.tv_beian;
                                        TextView tvBeian = view.findViewById(id);
                                        if (tvBeian != null) {
                                            // All nine lookups succeeded; the bound view is cast
                                            // to LinearLayout, which throws ClassCastException if
                                            // the root is another type.
                                            return new FragmentPuzzleSettingsBinding(
                                                    (LinearLayout) view,
                                                    btnClearAllData,
                                                    btnClearRecords,
                                                    btnPrivacyPolicy,
                                                    btnSaveAlias,
                                                    btnUserAgreement,
                                                    etAlias,
                                                    titleBar,
                                                    tvAbout,
                                                    tvBeian);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is read through the view's Resources, so the message names the view by
        // its id name rather than its number.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses no parent, so the root's layout attributes are not converted into layout parameters and
     * nothing is attached.
     */
    public static FragmentPuzzleSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPuzzleSettingsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the inflater from attaching; when attachToParent is true the
        // root is added to parent here before bind runs.
        View root = inflater.inflate(R.layout.fragment_puzzle_settings, parent, false);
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

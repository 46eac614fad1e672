// Stand-in for the XPopup library (com.lxj.xpopup): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/** A spinner with an optional title below it. */
public class LoadingPopupView extends BasePopupView {

    public enum Style { Spinner }

    private final CharSequence title;

    /**
     * The style argument is ignored here and a spinner is always shown, while in XPopup the style
     * selects the loading indicator.
     */
    public LoadingPopupView(Context context, CharSequence title, Style style) {
        super(context);
        this.title = title;
    }

    @Override
    protected View createImplView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(getContext()));
        if (!TextUtils.isEmpty(title)) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            box.addView(tv);
        }
        return box;
    }
}

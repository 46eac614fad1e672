// Stand-in for the XPopup library (com.lxj.xpopup): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A title and one clickable row per item; a click dismisses, then calls onSelect. */
public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] items;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] items, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(c);
            tvTitle.setText(title);
            tvTitle.setPadding(pad, pad, pad, pad);
            box.addView(tvTitle);
        }
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = new TextView(c);
            row.setText(items[i]);
            row.setPadding(pad, pad, pad, pad);
            // A tap here always dismisses and does so before calling onSelect, while XPopup calls
            // onSelect first and dismisses only when its autoDismiss option is on.
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onSelect(position, items[position]);
            });
            box.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return box;
    }
}

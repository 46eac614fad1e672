// Stand-in for the EasyNavigationBar library (com.next.easynavigation): only the members this app calls.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/** A fragment container above a row of tabs (icon over title); a tab shows its fragment. */
public class EasyNavigationBar extends LinearLayout {

    // Options of the original library that are stored but change nothing here.
    private int mode;
    private boolean optionY;
    private boolean optionLowerY;
    private int optionJ;

    private String[] titles = new String[0];
    private int[] normalIcons;
    private int[] selectedIcons;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int navigationHeightDp = 60;
    private float iconSizeDp = 24;
    private int textSizeSp = 12;
    private int backgroundColor = 0xFFFFFFFF;
    private int selectedTextColor = 0xFF000000;
    private int normalTextColor = 0xFF888888;

    private int containerId;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar K(int mode) { this.mode = mode; return this; }
    public EasyNavigationBar a0(String[] titles) { this.titles = titles; return this; }
    public EasyNavigationBar N(int[] normalIconRes) { this.normalIcons = normalIconRes; return this; }
    public EasyNavigationBar S(int[] selectedIconRes) { this.selectedIcons = selectedIconRes; return this; }
    public EasyNavigationBar B(List<Fragment> fragments) { this.fragments = fragments; return this; }
    public EasyNavigationBar C(FragmentManager fm) { this.fragmentManager = fm; return this; }
    public EasyNavigationBar Y(boolean value) { this.optionY = value; return this; }
    public EasyNavigationBar y(boolean value) { this.optionLowerY = value; return this; }
    public EasyNavigationBar J(int value) { this.optionJ = value; return this; }
    public EasyNavigationBar M(int navigationHeightDp) { this.navigationHeightDp = navigationHeightDp; return this; }
    public EasyNavigationBar D(float iconSizeDp) { this.iconSizeDp = iconSizeDp; return this; }
    public EasyNavigationBar Z(int textSizeSp) { this.textSizeSp = textSizeSp; return this; }
    public EasyNavigationBar L(int backgroundColor) { this.backgroundColor = backgroundColor; return this; }
    public EasyNavigationBar W(int selectedTextColor) { this.selectedTextColor = selectedTextColor; return this; }
    public EasyNavigationBar O(int normalTextColor) { this.normalTextColor = normalTextColor; return this; }

    /** Builds the container and the tab row, then selects tab 0. */
    public EasyNavigationBar t() {
        removeAllViews();
        icons.clear();
        labels.clear();
        float density = getResources().getDisplayMetrics().density;

        FrameLayout container = new FrameLayout(getContext());
        containerId = generateViewId();
        container.setId(containerId);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setBackgroundColor(backgroundColor);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (navigationHeightDp * density)));

        int iconPx = (int) (iconSizeDp * density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> select(index));
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(iconPx, iconPx));
            TextView label = new TextView(getContext());
            label.setText(titles[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            label.setGravity(Gravity.CENTER);
            tab.addView(label);
            row.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            labels.add(label);
        }
        if (titles.length > 0) select(0);
        return this;
    }

    /** Switches to tab index; smooth is accepted and ignored. */
    public void U(int index, boolean smooth) {
        if (index >= 0 && index < titles.length) select(index);
    }

    private void select(int index) {
        if (fragmentManager != null && index < fragments.size()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (i == index) {
                    if (f.isAdded()) ft.show(f);
                    else ft.add(containerId, f);
                } else if (f.isAdded()) {
                    ft.hide(f);
                }
            }
            ft.commitNowAllowingStateLoss();
        }
        for (int i = 0; i < icons.size(); i++) {
            boolean selected = i == index;
            int[] res = selected ? selectedIcons : normalIcons;
            if (res != null && i < res.length) icons.get(i).setImageResource(res[i]);
            labels.get(i).setTextColor(selected ? selectedTextColor : normalTextColor);
        }
    }
}

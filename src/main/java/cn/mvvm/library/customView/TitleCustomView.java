/*
 * Builds a title bar in code: a centred single-line title and an optional blue text action at the
 * end edge, each 48dp tall. Styled attributes set both initial texts. Later, setTitle changes only
 * the title, and the click handler goes to the action text alone.
 */
package cn.mvvm.library.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.puzzle.soexample.R;

/**
 * 标题栏：居中标题（布局属性 tcv_title 或 setTitle），可选右侧操作（布局属性 tcv_rightText）。
 */
public class TitleCustomView extends FrameLayout {

    public interface OnRightClickListener {
        void onRightClick();
    }

    public final TextView titleView;
    public final TextView rightView;

    public TitleCustomView(Context context) {
        this(context, null);
    }

    public TitleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This converts 48dp to pixels for the screen. At density 2.0 it gives 96px, so the
        // action's side padding below is 32px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        int padding = height / 3;
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#0F172A"));
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
        titleView.setGravity(Gravity.CENTER);
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setTextColor(Color.parseColor("#0085FF"));
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        // With attrs null, as from the one-argument constructor, no attribute values are found, so
        // the title is empty and the action starts hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleCustomView);
        titleView.setText(a.getString(R.styleable.TitleCustomView_tcv_title));
        String right = a.getString(R.styleable.TitleCustomView_tcv_rightText);
        a.recycle();
        rightView.setText(right);
        // The action is hidden when tcv_rightText is missing or empty. setOnRightClickListener
        // does not change visibility, so such an action stays hidden.
        rightView.setVisibility(TextUtils.isEmpty(right) ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        // Only rightView gets the click. A later call replaces the earlier handler.
        rightView.setOnClickListener(v -> listener.onRightClick());
    }
}

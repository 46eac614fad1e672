// Stand-in for the XPopup library (com.lxj.xpopup): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** A popup whose content lives in this FrameLayout; showing puts it into a Dialog. */
public class BasePopupView extends FrameLayout {

    // Options set by XPopup.Builder.
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isLightNavigationBar;
    public boolean isDestroyOnDismiss;

    private boolean created;
    private boolean showing;
    private View implView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content view; by default inflates getImplLayoutId(). */
    protected View createImplView() {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, this, false);
    }

    /** Called once, after the content has been added to this view. */
    protected void onCreate() {
    }

    /** Lets subclasses place the dialog window. */
    protected void setupWindow(Window window) {
    }

    private void ensureCreated() {
        if (created) return;
        created = true;
        implView = createImplView();
        if (implView != null) addView(implView);
        onCreate();
    }

    public View getPopupImplView() {
        ensureCreated();
        return implView;
    }

    public BasePopupView show() {
        ensureCreated();
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> showing = dialog.isShowing());
            Window window = dialog.getWindow();
            if (window != null) {
                if (!hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                setupWindow(window);
            }
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        showing = true;
        return this;
    }

    public void dismiss() {
        showing = false;
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShow() {
        return showing;
    }
}

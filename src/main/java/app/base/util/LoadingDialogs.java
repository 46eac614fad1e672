/*
 * Shows and hides one shared spinner popup built with XPopup. showLoading creates it on demand and
 * shows it if hidden, and dismissLoading closes it and drops the reference.
 */
package app.base.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingDialogs {

    public static LoadingPopupView loadingPopup;

    /**
     * 关闭Loading
     */
    public static void dismissLoading() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
            // The popup is built with isDestroyOnDismiss(true), so the reference is cleared and
            // the next showLoading builds a fresh one.
            loadingPopup = null;
        }
    }

    /**
     * 显示Loading
     */
    public static void showLoading(Context context) {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asLoading("", LoadingPopupView.Style.Spinner);
            loadingPopup.getPopupImplView().setAlpha(0.5f);
        }
        if (!loadingPopup.isShow()) {
            loadingPopup.show();
        }
    }
}

// Stand-in for the XPopup library (com.lxj.xpopup): only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private boolean isLightNavigationBar;
        private boolean isDestroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder isLightNavigationBar(boolean value) {
            isLightNavigationBar = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            isDestroyOnDismiss = value;
            return this;
        }

        public BasePopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            return asCustom(new LoadingPopupView(context, title, style));
        }

        public BasePopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, items, listener));
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return asCustom(new ConfirmPopupView(context, title, content, listener));
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.hasShadowBg = hasShadowBg;
            // isLightNavigationBar and isDestroyOnDismiss are only copied onto the popup, and this
            // stub's BasePopupView never reads them. In XPopup they set a light navigation bar and
            // free the popup once it is dismissed.
            popup.isLightNavigationBar = isLightNavigationBar;
            popup.isDestroyOnDismiss = isDestroyOnDismiss;
            return popup;
        }
    }
}

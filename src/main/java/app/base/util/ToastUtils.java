/*
 * Shows centered short toasts through one reused Toast. When called off the main thread, it
 * switches to the UI thread of ActivityStack's top activity.
 */
package app.base.util;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast;

    @SuppressLint("ShowToast")
    public static void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(AppHolder.getApplication(), message, Toast.LENGTH_SHORT);
        } else {
            // Reusing the Toast replaces the text of one already on screen instead of queueing
            // another.
            toast.setText(message);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 在主线程显示Toast
     *
     * @param message toast内容
     */
    public static void showToastSafely(String message) {
        // 空白内容不显示
        if (message.trim().equals("")) {
            return;
        }
        if ("main".equals(Thread.currentThread().getName())) {
            showToast(message);
        } else {
            // Needs an activity on ActivityStack; with an empty stack getTopActivity returns null
            // and this throws.
            ActivityStack.getTopActivity()
                    .runOnUiThread(() -> showToast(message));
        }
    }
}

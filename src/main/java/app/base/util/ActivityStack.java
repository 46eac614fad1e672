/*
 * Tracks live activities in a static Stack driven by lifecycle callbacks: an activity is pushed
 * when created and removed when destroyed. getTopActivity returns the most recently created one
 * still alive.
 */
package app.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import java.util.Stack;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ActivityStack {

    // 创建一个新的集合(栈) 放置Activity, 用于存储Activity的实例
    public static        Stack<Activity>         stack              = new Stack<>();
    // 众多生命周期的实现回调
    public static final  ActivityStackCallbacks  lifecycleCallbacks = new ActivityStackCallbacks();

    public static Stack getStack() { return stack; }

    public static Application.ActivityLifecycleCallbacks getLifecycleCallbacks() { return lifecycleCallbacks; }

    public static Activity getTopActivity() {
        // Returns null on an empty stack instead of letting peek throw EmptyStackException.
        return stack.isEmpty() ? null : stack.peek();
    }

    public static class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // 把当前实例存放到集合中，避免添加两次
            ActivityStack.getStack().remove(activity);
            // Removing first means a repeated create for the same instance moves it to the top
            // rather than adding a second entry.
            ActivityStack.getStack().push(activity);
        }

        /**
         * The stack changes only on create and destroy, so resuming an older activity does not
         * bring it back to the top.
         */
        @Override public void onActivityStarted(Activity activity) {}

        @Override public void onActivityResumed(Activity activity) {}

        @Override public void onActivityPaused(Activity activity) {}

        @Override public void onActivityStopped(Activity activity) {}

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override public void onActivityDestroyed(Activity activity) {
            // 把当前实例从集合中移除
            ActivityStack.getStack().remove(activity);
        }
    }
}

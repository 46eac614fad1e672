/*
 * Abstract Application base that sets up shared static state at startup. onCreate stores the
 * instance and asks the subclass for a name through getAppName. It then runs initModules, which
 * hands the application to AppHolder, sets the ConfigFlags flag, registers ActivityStack's
 * lifecycle callbacks and passes the name to AppConfig.
 */
package app.base.app;

import android.app.Activity;

import app.base.AppConfig;
import app.base.util.ActivityStack;
import app.base.util.AppHolder;
import app.base.util.ConfigFlags;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseApplication extends Application {

    /**
     * 应用实例
     */
    public static BaseApplication instance;

    /**
     * 应用中所有Activity集合
     */
    public List<Activity> activities = new ArrayList<>();

    public String appName;

    /**
     * 获取应用实例
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once, so adding the same one
        // twice leaves a single entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs after instance is set and before initModules, which reads appName.
        appName = getAppName();
        initModules();
    }

    /**
     * 初始化应用级组件
     */
    public void initModules() {
        AppHolder.setApplication(this);
        //初始化配置标识
        ConfigFlags.setEnabled(true);

        //注册activity栈的监听实现
        registerActivityLifecycleCallbacks(ActivityStack.getLifecycleCallbacks());

        //设置应用名称
        AppConfig.setAppName(appName);
    }

    public abstract String getAppName();
}

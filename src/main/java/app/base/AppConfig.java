package app.base;

import app.base.util.AppHolder;

import com.puzzle.soexample.R;

public class AppConfig {

    /**
     * null until BaseApplication.initModules sets it.
     */
    public static String appName;

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    public static String getAppName() {
        return appName;
    }

    /**
     * Read from the api_base_url string resource (res/values/config.xml), so AppHolder must be set.
     */
    public static String getBaseUrl() {
        return AppHolder.getApplication().getString(R.string.api_base_url);
    }
}

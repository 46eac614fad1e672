/*
 * Static holder for the Application object; it is null until setApplication runs, which
 * BaseApplication.initModules does at startup.
 */
package app.base.util;

import android.app.Application;

/**
 * 提供对应用程序的直接访问
 */
public class AppHolder {

    public static Application application;

    public static Application getApplication() { return application; }

    public static void setApplication(Application application) {
        AppHolder.application = application;
    }

}

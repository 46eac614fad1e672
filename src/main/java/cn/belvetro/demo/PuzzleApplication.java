/*
 * Supplies BaseApplication with the display name, read from the app_name string resource on each
 * call.
 */
package cn.belvetro.demo;

import app.base.app.BaseApplication;

import com.puzzle.soexample.R;

/**
 * 清单中声明的应用入口。
 */
public class PuzzleApplication extends BaseApplication {

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }
}

/*
 * Wraps one private SharedPreferences file named config, cached in a static field. Every get and
 * put helper reaches it through BaseApplication.getInstance, so they work only after the
 * application has been created.
 */
package app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.app.BaseApplication;

public class PrefsUtils {
    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Only the first call's context is used; later calls return the cached instance.
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs(BaseApplication.getInstance()).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread before returning.
        getPrefs(BaseApplication.getInstance()).edit().putBoolean(key, value).commit();
    }

    /**
     * 获取 shared_prefs 中的 key 的字符串值
     *
     * @param key key
     * @return value
     */
    public static String getString(String key) {
        // A missing key returns an empty string, so an absent key and a stored empty string read
        // the same.
        return getPrefs(BaseApplication.getInstance()).getString(key, "");
    }

    /**
     * 储存字符串到 shared_prefs
     *
     * @param key   key
     * @param value 字符串
     */
    public static void putString(String key, String value) {
        getPrefs(BaseApplication.getInstance()).edit().putString(key, value).commit();
    }

    /**
     * 删除 shared_prefs 某个key的值
     *
     * @param key 要删除的key
     */
    public static void removeKey(String key) {
        getPrefs(BaseApplication.getInstance()).edit().remove(key).commit();
    }
}

/*
 * Holds one static boolean flag that BaseApplication turns on at startup.
 */
package app.base.util;

public class ConfigFlags {
    public static boolean mEnabled;

    /**
     * 设置配置标识
     *
     * @param enabled 标识值
     */
    public static void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}

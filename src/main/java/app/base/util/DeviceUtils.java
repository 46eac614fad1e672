package app.base.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * desc   : Miscellaneous utils about device
 */
public class DeviceUtils {

    /**
     * An absent setting counts as disabled because the default is 0.
     */
    public static boolean isAdbEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /**
     * An absent setting counts as disabled because the default is 0.
     */
    public static boolean isDevelopmentEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /**
     * Lines are joined without separators, so "a\nb" becomes "ab". On an IOException, the text
     * read so far is returned, possibly "".
     */
    public static String readAssetText(Activity context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // chaining the try with the variable creation itself within the parenthesis
        // will close the InputStrem and BufferedReader automatically
        // (that is only possible because they implement the AutoClosable interface).
        try (InputStream json = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(json))
        ) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}

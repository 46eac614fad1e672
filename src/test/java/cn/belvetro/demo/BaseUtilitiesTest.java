/*
 * Checks small shared helpers under Robolectric: toasts from the main thread and from a worker,
 * the activity stack's top activity, device settings flags, asset text reading, preference
 * storage, duration formatting and callback error logging. Each test begins with
 * TestSupport.reset.
 */
package cn.belvetro.demo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.AssetManager;
import android.provider.Settings;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.util.zip.*;

import app.base.util.*;
import app.puzzle.catalog.CallbackErrorLogger;
import app.util.TimeFormatter;
import cn.belvetro.demo.ui.activity.LegalWebActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilitiesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void toastsOnAndOffTheMainThreadThroughTheActivityStack() throws Exception {
        // Robolectric's test thread is not named "main"; on a device the UI thread is.
        Thread t = Thread.currentThread();
        String name = t.getName();
        t.setName("main");
        try {
            ToastUtils.showToastSafely("主线程");
        } finally {
            // The real thread name is restored even if the toast throws.
            t.setName(name);
        }
        assertEquals("主线程", ShadowToast.getTextOfLatestToast());

        Activity main = TestSupport.startApp();
        ActivityController<LegalWebActivity> legal =
                Robolectric.buildActivity(LegalWebActivity.class).setup();
        // The most recently started activity is on top of the stack.
        assertSame(legal.get(), ActivityStack.getTopActivity());
        legal.destroy();
        // After the legal page is destroyed, the stack falls back to the app's main activity.
        assertSame(main, ActivityStack.getTopActivity());

        // Shown from a worker, the toast is handed to the main looper, so it appears only after
        // the idleMainLooper call below.
        Thread worker = new Thread(() -> ToastUtils.showToastSafely("后台"));
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();
        assertEquals("后台", ShadowToast.getTextOfLatestToast());
        // Text of only spaces shows no toast, so the latest toast is still the worker's.
        ToastUtils.showToastSafely("  ");
        assertEquals("后台", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceFlagsFollowSettingsAndAssetLinesAreJoined() throws Exception {
        Activity activity = TestSupport.startApp();
        // Before any setting is written, the flag reads as disabled.
        assertFalse(DeviceUtils.isAdbEnabled(activity));
        for (int v : new int[]{1, 0}) {
            // Kept in Global; a device redirects Secure reads of them there.
            for (String key : new String[]{Settings.Global.ADB_ENABLED,
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED}) {
                Settings.Global.putInt(activity.getContentResolver(), key, v);
                Settings.Secure.putInt(activity.getContentResolver(), key, v);
            }
            // The loop writes 1 and then 0, so both results are checked after an explicit write.
            assertEquals(v == 1, DeviceUtils.isAdbEnabled(activity));
            assertEquals(v == 1, DeviceUtils.isDevelopmentEnabled(activity));
        }

        // The app ships no assets: add a test asset apk.
        File apk = File.createTempFile("assets", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/note.txt"));
            zip.write("第一行\nsecond\n".getBytes("UTF-8"));
        }
        // addAssetPath is not public API, so it is reached by reflection to add the temp apk's
        // assets to this activity.
        AssetManager.class.getMethod("addAssetPath", String.class)
                .invoke(activity.getAssets(), apk.getPath());
        // Lines are joined without separators, so the two lines become one string with nothing
        // between them.
        assertEquals("第一行second", DeviceUtils.readAssetText(activity, "note.txt"));
        // A missing asset yields an empty string, not an exception.
        assertEquals("", DeviceUtils.readAssetText(activity, "missing.txt"));
    }

    @Test
    public void prefsTimeFormatAndCallbackLog() {
        // An unset key reads as an empty string.
        assertEquals("", PrefsUtils.getString("k"));
        PrefsUtils.putString("k", "v");
        assertEquals("v", PrefsUtils.getString("k"));
        PrefsUtils.removeKey("k");
        assertEquals("", PrefsUtils.getString("k"));
        // For an unset boolean, the given default comes back.
        assertTrue(PrefsUtils.getBoolean("b", true));
        PrefsUtils.putBoolean("b", false);
        assertFalse(PrefsUtils.getBoolean("b", true));

        // 3,723,456 ms is 1 h, 2 min and 3.456 s. The hundredths are cut to 45, not rounded.
        assertEquals("01:02:03.45", TimeFormatter.formatDuration(3_723_456));
        // 360,005,000 ms is 100 h and 5 s. The hours field grows past two digits.
        assertEquals("100:00:05.00", TimeFormatter.formatDuration(360_005_000L));
        // A negative duration is shown as zero.
        assertEquals("00:00:00.00", TimeFormatter.formatDuration(-5));

        // A null first argument is accepted. The log entry is at WARN under the tag
        // PuzzleRepository, with the exception message after "callback error: ".
        CallbackErrorLogger.logCallbackError(null, new IllegalStateException("boom"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("PuzzleRepository").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("callback error: boom", item.msg);
    }
}

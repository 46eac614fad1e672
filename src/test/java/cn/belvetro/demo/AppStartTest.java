/*
 * Starts the app the way Android would under Robolectric. It checks what the Application's startup
 * set, namely the holder, the config flag and the app name, and then checks the launcher
 * activity's first screen. That screen is polled until the home summary shows the seeded counts,
 * which are then confirmed in the database. After the tab titles and a screenshot, a second seed
 * request must leave both counts as they were.
 */
package cn.belvetro.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.puzzle.soexample.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.base.AppConfig;
import app.base.util.AppHolder;
import app.base.util.ConfigFlags;
import app.puzzle.catalog.PuzzleRepository;
import cn.belvetro.demo.data.db.AppDatabase;

/**
 * The app's start, as Android runs it: the manifest's Application, then its launcher activity.
 * Prints what the first screen shows and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void startSeedsTheCatalogOnceAndShowsFiveTabs() throws Exception {
        // Robolectric creates the manifest's Application before the test body runs, so its startup
        // work is already done here.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PuzzleApplication);
        assertTrue(ConfigFlags.mEnabled);
        assertEquals(app, AppHolder.getApplication());
        // The name comes from PuzzleApplication's app_name resource, stored into AppConfig during
        // startup.
        assertEquals("速拼乐", AppConfig.getAppName());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher activity is resolved from the manifest instead of naming a class, so the
        // test follows whatever the manifest launches.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass =
                (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // setup() drives the activity through create, start, resume and visible.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcherClass, launch)
                .setup().get();
        View decor = activity.getWindow().getDecorView();

        String header = "档案中共 29 盒拼图，已累计 33 条成绩。";
        // The summary fills in asynchronously, so it is polled, with the decor laid out before
        // each look.
        TestSupport.waitFor(() -> {
            TestSupport.layout(decor);
            TextView summary = activity.findViewById(R.id.tv_home_summary);
            return summary != null && summary.getText().toString().startsWith(header);
        });
        AppDatabase db = AppDatabase.get(app);
        // Room rejects queries on the main thread by default, so the counts are read through
        // offMain.
        assertEquals(29, (int) TestSupport.offMain(() -> db.puzzleDao().count()));
        assertEquals(33, (int) TestSupport.offMain(() -> db.puzzleRecordDao().totalRecords()));

        StringBuilder tabs = new StringBuilder();
        for (String title : new String[]{"首页", "档案", "计时", "成绩", "设置"}) {
            // Each bottom tab's title must appear somewhere in the window's view tree.
            assertNotNull("tab " + title, TestSupport.findText(decor, title));
            tabs.append(title).append(' ');
        }
        TextView summary = activity.findViewById(R.id.tv_home_summary);
        System.out.println("Tabs: " + tabs.toString().trim());
        System.out.println("Home header: " + summary.getText());

        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes draw render real pixels into the bitmap, so the PNG shows the
        // screen.
        decor.draw(new Canvas(shot));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // A second seed call finds the flag set and adds nothing.
        boolean[] done = {false};
        // The callback sets done, which lets the test wait until the repository has finished its
        // check.
        PuzzleRepository.get(app).ensureSeed(() -> done[0] = true);
        TestSupport.waitFor(() -> done[0]);
        assertEquals(29, (int) TestSupport.offMain(() -> db.puzzleDao().count()));
        assertEquals(33, (int) TestSupport.offMain(() -> db.puzzleRecordDao().totalRecords()));
    }
}

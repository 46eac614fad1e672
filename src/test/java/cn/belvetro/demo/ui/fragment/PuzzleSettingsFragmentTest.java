/*
 * Drives the settings tab from app start: saving the alias, opening the two legal pages and the
 * filing link, and the two clearing buttons. The clearing test first starts a puzzle on the timer.
 * That lets it check that clearing all data also resets the running timer, the home summary and
 * the archive list, and that a later start does not seed again. Helpers open tabs, poll the home
 * summary, and confirm a dialog then wait for its toast.
 */
package cn.belvetro.demo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.puzzle.soexample.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.base.util.PrefsUtils;
import cn.belvetro.demo.TestSupport;
import cn.belvetro.demo.data.db.AppDatabase;
import cn.belvetro.demo.ui.activity.LegalWebActivity;
import cn.belvetro.demo.ui.activity.PuzzleMainActivity;

/** The 设置 tab as a user drives it from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleSettingsFragmentTest {

    private static final String ALIAS = "puzzle_local_alias";
    private PuzzleMainActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private <T> T tab(String title, Class<T> c) {
        return TestSupport.openTab(a, title, c);
    }

    private void homeShows(String summary) throws Exception {
        tab("首页", PuzzleHomeFragment.class);
        TestSupport.waitFor(() -> {
            // Lays out each round, because the summary sits in a list header that exists only once
            // the list has a size.
            TestSupport.layout(a.getWindow().getDecorView());
            TextView tv = a.findViewById(R.id.tv_home_summary);
            return tv.getText().toString().startsWith(summary);
        });
    }

    /** Taps the first archive row (it becomes current, the timer tab opens) and starts the clock. */
    private PuzzleTimerFragment pickAndStart() throws Exception {
        PuzzleArchiveFragment ar = tab("档案", PuzzleArchiveFragment.class);
        // Waits for the first page to load and be laid out before tapping row 0.
        TestSupport.waitFor(() -> {
            TestSupport.layout(a.getWindow().getDecorView());
            return ar.binding.recycler.getChildCount() > 0;
        });
        ar.binding.recycler.getChildAt(0).performClick();
        PuzzleTimerFragment t = tab("计时", PuzzleTimerFragment.class);
        t.binding.btnStart.performClick();
        // Three seconds of fake time let the timer reach its running state.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("进行中 · LIVE", t.binding.tvState.getText().toString());
        return t;
    }

    private void confirm(View button, String toast) throws Exception {
        button.performClick();
        // Each clearing action asks first; the confirm tap runs it and the toast marks completion.
        TestSupport.clickInDialog("确定");
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aliasLegalPagesFilingLinkAndAbout() throws Exception {
        a = TestSupport.startApp();
        PuzzleSettingsFragment s = tab("设置", PuzzleSettingsFragment.class);
        assertTrue(s.binding.tvAbout.getText().toString().startsWith("速拼乐 v1.0.0\n"));

        // A blank alias is saved as a default name rather than as empty.
        s.binding.etAlias.setText("  ");
        s.binding.btnSaveAlias.performClick();
        assertEquals("林小雨", PrefsUtils.getString(ALIAS));
        assertEquals("昵称已保存", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are trimmed before saving.
        s.binding.etAlias.setText(" 阿杰 ");
        s.binding.btnSaveAlias.performClick();
        assertEquals("阿杰", PrefsUtils.getString(ALIAS));

        ShadowActivity sa = shadowOf(a);
        s.binding.btnPrivacyPolicy.performClick();
        // getNextStartedActivity consumes the recorded start, so each later check sees only the
        // next tap's intent.
        Intent i = sa.getNextStartedActivity();
        assertEquals(LegalWebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("隐私政策", i.getStringExtra("extra_title"));
        // Type 1 opens the privacy page and type 2 the agreement.
        assertEquals(1, i.getIntExtra("int_type", 0));
        s.binding.btnUserAgreement.performClick();
        i = sa.getNextStartedActivity();
        assertEquals(LegalWebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("用户协议", i.getStringExtra("extra_title"));
        assertEquals(2, i.getIntExtra("int_type", 0));

        s.binding.tvBeian.performClick();
        i = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://beian.miit.gov.cn/", i.getDataString());
        // No browser is installed: with Robolectric resolving activities, the start fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        s.binding.tvBeian.performClick();
        assertEquals("无法打开浏览器", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearRecordsThenAllDataReloadsTheOtherTabs() throws Exception {
        // Set before start, so the settings tab shows it when first opened.
        PrefsUtils.putString(ALIAS, "老周");
        a = TestSupport.startApp();
        pickAndStart();
        PuzzleSettingsFragment s = tab("设置", PuzzleSettingsFragment.class);
        assertEquals("老周", s.binding.etAlias.getText().toString());
        confirm(s.binding.btnClearRecords, "成绩已清空");
        // Clearing records keeps all 29 puzzles.
        homeShows("档案中共 29 盒拼图，已累计 0 条成绩。");

        // Started again so that clearing all data happens with a puzzle selected and the clock
        // running.
        PuzzleTimerFragment t = pickAndStart();
        confirm(tab("设置", PuzzleSettingsFragment.class).binding.btnClearAllData, "已全部清除");
        // Both the alias field and the preference are blanked.
        assertEquals("", s.binding.etAlias.getText().toString());
        assertEquals("", PrefsUtils.getString(ALIAS));
        // Fake time passes to show that the stopwatch stays at zero instead of ticking on.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:00:00.00", t.binding.tvStopwatch.getText().toString());
        assertEquals("就绪", t.binding.tvState.getText().toString());
        assertEquals("请先在「拼图档案」中选择或新增一盒拼图", t.binding.tvPuzzleName.getText().toString());
        t.binding.btnStart.performClick();
        // Start is refused while no puzzle is selected.
        assertEquals("请先在「拼图档案」中选择一盒拼图", ShadowToast.getTextOfLatestToast());
        homeShows("档案中共 0 盒拼图，已累计 0 条成绩。\n全程最短完成耗时：暂无");
        PuzzleArchiveFragment ar = tab("档案", PuzzleArchiveFragment.class);
        TestSupport.waitFor(() -> ar.binding.recycler.getAdapter().getItemCount() == 0);

        // The next start does not seed the catalog again.
        TestSupport.startApp();
        AppDatabase db = AppDatabase.get(a);
        assertEquals(0, (int) TestSupport.offMain(() -> db.puzzleDao().count()));
        assertEquals(0, (int) TestSupport.offMain(() -> db.puzzleRecordDao().totalRecords()));
    }
}

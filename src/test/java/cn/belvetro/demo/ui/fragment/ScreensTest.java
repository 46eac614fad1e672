/*
 * Drives the home, archive and timer tabs as a user would, starting each test from app start once
 * the home history shows its first page of 10. Helpers reach fragments through the fragment
 * manager and adapters through each list, and lay out the window so rows exist. They poll with
 * until, which advances the fake clock in 100 ms steps. Some tests go beyond taps: they hold the
 * repository's io thread to order work, write through the DAO off the main thread, or detach and
 * reattach a fragment to rebuild its view.
 */
package cn.belvetro.demo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.puzzle.soexample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.util.LoadingDialogs;
import app.base.util.PrefsUtils;
import app.data.model.PuzzleEntity;
import app.data.model.PuzzleRecordEntity;
import app.ui.list.ArchiveAdapter;
import app.ui.list.HistoryAdapter;
import cn.belvetro.demo.TestSupport;
import cn.belvetro.demo.data.db.AppDatabase;
import cn.belvetro.demo.ui.activity.PuzzleMainActivity;
import cn.belvetro.demo.viewmodel.MainSharedViewModel;

/** Home, archive and timer tabs, driven from the app's start as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Shown on the timer whenever no puzzle is selected, including after the selected puzzle is
     * deleted.
     */
    private static final String HINT = "请先在「拼图档案」中选择或新增一盒拼图";
    private PuzzleMainActivity activity;
    private View decor;
    private AppDatabase db;

    @Before
    public void start() throws Exception {
        TestSupport.reset();
        activity = TestSupport.startApp();
        decor = activity.getWindow().getDecorView();
        db = AppDatabase.get(activity);
        // Every test starts from this state: the home fragment exists and its history holds the
        // first page of 10.
        until(() -> frag(PuzzleHomeFragment.class) != null && history().getItems().size() == 10);
    }

    @Test
    public void homeHeaderButtonsAndHistoryPaging() throws Exception {
        RecyclerView list = frag(PuzzleHomeFragment.class).binding.recyclerHome;
        // Position 0 of the home list is the summary header; history rows follow it through a
        // ConcatAdapter.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        TextView summary = header.findViewById(R.id.tv_home_summary);
        // 29 puzzles and 33 records from the seed; the best time is the fastest seeded record.
        assertEquals("档案中共 29 盒拼图，已累计 33 条成绩。\n全程最短完成耗时：00:08:30.00",
                summary.getText().toString());
        header.findViewById(R.id.btn_home_go_archive).performClick();
        assertTrue(shown(PuzzleArchiveFragment.class) && !shown(PuzzleHomeFragment.class));
        tab("首页");
        header.findViewById(R.id.btn_home_go_timer).performClick();
        assertTrue(shown(PuzzleTimerFragment.class) && !shown(PuzzleHomeFragment.class));
        tab("首页");

        SmartRefreshLayout refresh = frag(PuzzleHomeFragment.class).binding.refresh;
        // Each load more adds a page of 10 until the last brings only 3 of the 33.
        for (int n : new int[]{20, 30, 33}) {
            refresh.autoLoadMore();
            // Also waits for the refresh layout to go idle, since another load cannot start while
            // one is running.
            until(() -> history().getItems().size() == n && refresh.getState() == RefreshState.None);
        }
        // Once the history is exhausted, no further load starts.
        assertFalse(refresh.autoLoadMore());
        List<PuzzleRecordEntity> rows = history().getItems();
        assertEquals(33, rows.size());
        for (int i = 1; i < rows.size(); i++) {
            // Newest completion first and strictly ordered, so no row repeats across pages.
            assertTrue(rows.get(i - 1).getCompletedAt() > rows.get(i).getCompletedAt());
        }
        assertEquals("谢安然", rows.get(0).getPlayerAlias());
        assertEquals("赵婧怡", rows.get(32).getPlayerAlias());

        // Pull to refresh reloads the header and the first page only.
        TestSupport.offMain(() -> db.puzzleRecordDao().insert(new PuzzleRecordEntity(
                rows.get(0).getPuzzleId(), "x", 1000, 300000L, 1800000000000L, "新人")));
        refresh.autoRefresh();
        // The list drops back to 10 rows: refresh reloads only the first page.
        until(() -> history().getItems().size() == 10 && refresh.getState() == RefreshState.None
                && summary.getText().toString().contains("34 条成绩。\n全程最短完成耗时：00:05:00.00"));
        assertEquals("新人", history().getItems().get(0).getPlayerAlias());
    }

    @Test
    public void homeViewGoneDuringItsFirstLoadStillClosesTheLoadingDialog() throws Exception {
        // A second start: the seed runs, then the new home's first load waits on the io thread.
        CountDownLatch seed = TestSupport.holdIo(activity);
        PuzzleMainActivity second = Robolectric.buildActivity(PuzzleMainActivity.class).setup().get();
        // Queued after the seed, so the home load that follows the seed waits behind this gate.
        CountDownLatch load = TestSupport.holdIo(activity);
        seed.countDown();
        TestSupport.waitFor(() -> second.binding.easyNavigationBar.getChildCount() == 2);
        // The loading dialog stays up while the first load is held.
        assertTrue(LoadingDialogs.loadingPopup.isShow());
        PuzzleHomeFragment home = TestSupport.fragment(second, PuzzleHomeFragment.class);
        // Detaching destroys the home view while its load is still pending.
        second.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        load.countDown();
        // After the held load completes, the static popup reference must clear even though the
        // view that opened it is gone.
        TestSupport.waitFor(() -> LoadingDialogs.loadingPopup == null);
    }

    @Test
    public void archiveAddChecksInputAndPutsNewPuzzleFirst() throws Exception {
        openArchive();
        TestSupport.findText(decor, "新增").performClick();
        // The editor stays the latest dialog across failed saves, so the same reference is
        // refilled.
        Dialog editor = ShadowDialog.getLatestDialog();
        // A blank name is rejected first.
        fill(editor, "  ", "Tenyo", "800");
        TestSupport.clickInDialog("保存");
        assertEquals("请填写拼图名称", ShadowToast.getTextOfLatestToast());
        fill(editor, "星空夜 800片", "Tenyo", "0");
        TestSupport.clickInDialog("保存");
        assertEquals("片数需大于 0", ShadowToast.getTextOfLatestToast());
        // The rejected piece count of 0 leaves the editor open.
        assertTrue(editor.isShowing());
        fill(editor, "星空夜 800片", "Tenyo", "800");
        TestSupport.clickInDialog("保存");
        assertFalse(editor.isShowing());
        // The new puzzle heads the archive as the most recently created.
        until(() -> "星空夜 800片".equals(archive().getItem(0).getName()));
        assertNotNull(TestSupport.findText(row(0), "800 片"));
        // 29 seeded puzzles plus the new one.
        assertEquals(30, (int) TestSupport.offMain(() -> db.puzzleDao().count()));
    }

    @Test
    public void archiveTapEditAndDeleteSelected() throws Exception {
        openArchive();
        PuzzleEntity p = archive().getItem(0);
        // A tap selects the puzzle and switches to the timer tab.
        row(0).performClick();
        assertEquals("已设为当前拼图", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(PuzzleTimerFragment.class));
        TextView name = frag(PuzzleTimerFragment.class).binding.tvPuzzleName;
        assertEquals(p.getName(), name.getText().toString());

        tab("档案");
        row(0).performLongClick();
        TestSupport.clickInDialog("编辑");
        Dialog editor = ShadowDialog.getLatestDialog();
        assertEquals(p.getName(), text(editor, R.id.et_name));
        assertEquals("500", text(editor, R.id.et_piece_count));
        ((EditText) editor.findViewById(R.id.et_name)).setText("蒙娜丽莎·新");
        TestSupport.clickInDialog("保存");
        until(() -> TestSupport.findText(row(0), "蒙娜丽莎·新") != null);
        // Checked in the database and on the timer, which still shows the selected puzzle and
        // takes its new name.
        assertEquals("蒙娜丽莎·新", TestSupport.offMain(() -> db.puzzleDao().byId(p.getId())).getName());
        assertEquals("蒙娜丽莎·新", name.getText().toString());

        row(0).performLongClick();
        TestSupport.clickInDialog("删除");
        TestSupport.clickInDialog("确定");
        until(() -> archive().getItem(0).getId() != p.getId());
        assertNull(TestSupport.offMain(() -> db.puzzleDao().byId(p.getId())));
        // The deleted puzzle's record went with it: 33 becomes 32.
        assertEquals(32, (int) TestSupport.offMain(() -> db.puzzleRecordDao().totalRecords()));
        // Deleting the selected puzzle clears the timer's selection.
        assertEquals(HINT, name.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void timerStartPauseResetAndSave() throws Exception {
        tab("计时");
        PuzzleTimerFragment t = frag(PuzzleTimerFragment.class);
        assertEquals(HINT, t.binding.tvPuzzleName.getText().toString());
        // Save and reset are both refused before any puzzle is picked.
        t.binding.btnSave.performClick();
        assertEquals("请先选择拼图档案", ShadowToast.getTextOfLatestToast());
        t.binding.btnReset.performClick();
        assertEquals("当前没有可重置的进度", ShadowToast.getTextOfLatestToast());

        openArchive();
        PuzzleEntity p = archive().getItem(0);
        row(0).performClick();
        assertEquals("500 片 · HEYE", t.binding.tvPuzzleMeta.getText().toString());
        t.binding.btnSave.performClick();
        // Save is refused while the clock is at zero.
        assertEquals("计时尚未开始或仍为 0，无法保存", ShadowToast.getTextOfLatestToast());

        // 40 s running, 10 s paused that must not count, then 20 s: one minute in total.
        run(t, 40);
        assertEquals("已暂停", t.binding.tvState.getText().toString());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        run(t, 20);
        // A tap itself may take a few ms of the fake clock.
        assertTrue(t.binding.tvStopwatch.getText().toString().startsWith("00:01:00.0"));
        ShadowLooper.idleMainLooper();
        assertEquals("whole time on one line at 360 dp", 1, t.binding.tvStopwatch.getLineCount());
        // Reset asks first, then zeroes the stopwatch.
        t.binding.btnReset.performClick();
        TestSupport.clickInDialog("确定");
        assertEquals("00:00:00.00", t.binding.tvStopwatch.getText().toString());

        run(t, 90);
        t.binding.btnSave.performClick();
        // With no alias stored, the dialog names a default alias.
        inDialog("将以昵称「拼图玩家」保存到成绩榜，是否继续？");
        // Cancel saves nothing, so the same time can be saved below.
        TestSupport.clickInDialog("取消");
        PrefsUtils.putString("puzzle_local_alias", "阿拼");
        t.binding.btnSave.performClick();
        inDialog("将以昵称「阿拼」保存到成绩榜，是否继续？");
        TestSupport.clickInDialog("确定");
        until(() -> "已保存到成绩榜".equals(ShadowToast.getTextOfLatestToast()));
        // A save returns the timer to zero and its ready state.
        assertEquals("00:00:00.00", t.binding.tvStopwatch.getText().toString());
        assertEquals("就绪", t.binding.tvState.getText().toString());
        PuzzleRecordEntity top = TestSupport.offMain(() -> db.puzzleRecordDao().historyPage(0, 1)).get(0);
        assertEquals(p.getId(), top.getPuzzleId());
        // Compared in whole seconds, since taps may add a few ms of fake time.
        assertEquals(90L, top.getElapsedMs() / 1000);
        assertEquals("阿拼", top.getPlayerAlias());
        // The same record also tops the 500-piece ranking, its 90 s beating every seeded time
        // there.
        assertEquals(top.getId(), TestSupport.offMain(
                () -> db.puzzleRecordDao().rankPageByPieceCount(0, 1, 500)).get(0).getId());
    }

    @Test
    public void timerViewBuiltAgainKeepsItsPuzzleAndClock() throws Exception {
        // Records were cleared before the timer tab first opened; picking a puzzle still binds it.
        tab("设置");
        frag(PuzzleSettingsFragment.class).binding.btnClearRecords.performClick();
        TestSupport.clickInDialog("确定");
        until(() -> "成绩已清空".equals(ShadowToast.getTextOfLatestToast()));
        openArchive();
        PuzzleEntity p = archive().getItem(0);
        row(0).performClick();
        PuzzleTimerFragment t = frag(PuzzleTimerFragment.class);
        assertEquals(p.getName(), t.binding.tvPuzzleName.getText().toString());

        // The view is destroyed and built again while the clock runs.
        t.binding.btnStart.performClick();
        // Five seconds of running before the view is destroyed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().detach(t).commitNow();
        fm.beginTransaction().attach(t).commitNow();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(p.getName(), t.binding.tvPuzzleName.getText().toString());
        assertEquals("进行中 · LIVE", t.binding.tvState.getText().toString());
        String shown = t.binding.tvStopwatch.getText().toString(); // refreshed every 50 ms
        // 5 s before and 2 s after the rebuild, plus a little tap time, shown at 50 ms steps: so
        // about 6.9 to 7.0 s.
        assertTrue(shown, shown.startsWith("00:00:06.9") || shown.startsWith("00:00:07.0"));

        // Another puzzle picked while the view is gone starts from zero.
        fm.beginTransaction().detach(t).commitNow();
        PuzzleEntity other = archive().getItem(1);
        // Selected through the shared view model directly, because the detached tab has no view to
        // tap.
        new ViewModelProvider(activity).get(MainSharedViewModel.class).selectPuzzle(other);
        fm.beginTransaction().attach(t).commitNow();
        assertEquals(other.getName(), t.binding.tvPuzzleName.getText().toString());
        assertEquals("00:00:00.00", t.binding.tvStopwatch.getText().toString());
        assertEquals("就绪", t.binding.tvState.getText().toString());
    }

    /**
     * Starts the clock, checks the running state, lets the given seconds of fake time pass, then
     * pauses.
     */
    private void run(PuzzleTimerFragment t, int seconds) {
        t.binding.btnStart.performClick();
        assertEquals("进行中 · LIVE", t.binding.tvState.getText().toString());
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        t.binding.btnPause.performClick();
    }

    private static void inDialog(String text) {
        // The text doubles as the failure message, so a failure names the missing line.
        assertNotNull(text, TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private static void fill(Dialog d, String name, String brand, String pieces) {
        ((EditText) d.findViewById(R.id.et_name)).setText(name);
        ((EditText) d.findViewById(R.id.et_brand)).setText(brand);
        ((EditText) d.findViewById(R.id.et_piece_count)).setText(pieces);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private void openArchive() throws InterruptedException {
        tab("档案");
        // Waits for the archive's first page of 10.
        until(() -> archive().getItems().size() == 10);
    }

    private ArchiveAdapter archive() {
        return (ArchiveAdapter) frag(PuzzleArchiveFragment.class).binding.recycler.getAdapter();
    }

    private View row(int i) {
        // Lays out first, so the list has created its row views.
        TestSupport.layout(decor);
        return frag(PuzzleArchiveFragment.class).binding.recycler.getChildAt(i);
    }

    private HistoryAdapter history() {
        ConcatAdapter all = (ConcatAdapter) frag(PuzzleHomeFragment.class).binding.recyclerHome.getAdapter();
        // Index 1 of the ConcatAdapter; the summary header's adapter comes first.
        return (HistoryAdapter) all.getAdapters().get(1);
    }

    private void tab(String title) {
        // Fragment.class matches any fragment, so openTab only checks that some fragment exists.
        TestSupport.openTab(activity, title, Fragment.class);
    }

    private <T extends Fragment> T frag(Class<T> type) {
        return TestSupport.fragment(activity, type);
    }

    private boolean shown(Class<? extends Fragment> type) {
        Fragment f = frag(type);
        // A tab counts as shown only when it is added and not hidden.
        return f != null && f.isAdded() && !f.isHidden();
    }

    /** Lets background work post back and animations run (time advances), laying out each step. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 2000 rounds of 100 ms fake time, with 5 ms real sleeps between them so io work can
        // post back.
        for (int i = 0; i < 2000; i++) {
            TestSupport.layout(decor);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("condition not met in time");
    }
}

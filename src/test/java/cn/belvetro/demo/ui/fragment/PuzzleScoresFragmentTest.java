/*
 * Drives the scores tab from app start on the seeded data, reading the ranking rows as
 * rank-plus-alias strings after a forced layout. The first test covers the default 1000-piece
 * group, medal stroke colors, load more, pull refresh after a direct database insert, switching
 * groups from the title bar and the filter bar, and the empty-group toast. The second makes the
 * records table unreadable by renaming it, to check that failed group loads and refreshes leave
 * the list and its paging offset consistent.
 */
package cn.belvetro.demo.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.puzzle.soexample.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.model.PuzzleRecordEntity;
import cn.belvetro.demo.TestSupport;
import cn.belvetro.demo.data.db.AppDatabase;
import cn.belvetro.demo.ui.activity.PuzzleMainActivity;

/** The 成绩 tab as a user drives it, on the seeded catalog (1000: 12 records, 500: 8). */
@RunWith(RobolectricTestRunner.class)
public class PuzzleScoresFragmentTest {

    /**
     * The first page of the 1000-piece ranking; the page size is 10, so ranks 11 and 12 come only
     * with load more.
     */
    private static final String TOP10 = "1李沐宸 2尤清和 3曹予珩 4韩舒妍 5卫诗瑶 6谢安然 7陈若溪 8钱雨桐 9周思齐 10王悦宁";
    /**
     * All 8 records of the 500-piece group, which fit on one page.
     */
    private static final String GROUP500 = "1丁若乔 2陆晨熙 3郑云舟 4褚言朗 5李沐宸 6冯柏言 7孙嘉树 8秦朗";
    private PuzzleMainActivity a;
    private PuzzleScoresFragment f;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private String rows() {
        // Lays out the whole window first, because the list creates row views only once it has a
        // size; the string covers only rows bound to views.
        TestSupport.layout(a.getWindow().getDecorView());
        RecyclerView r = f.binding.recycler;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < r.getChildCount(); i++) {
            View c = r.getChildAt(i);
            s.append(((TextView) c.findViewById(R.id.tv_rank)).getText())
                    .append(((TextView) c.findViewById(R.id.tv_player)).getText()).append(' ');
        }
        // Trimmed, so an empty list gives the empty string.
        return s.toString().trim();
    }

    private int stroke(int row) {
        return ((MaterialCardView) f.binding.recycler.getChildAt(row)).getStrokeColor();
    }

    private static void settle() {
        // One second of fake time lets the refresh layout finish its animations and return to
        // idle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void rankingByGroupWithMedalsPagingRefreshPickerAndEmptyGroup() throws Exception {
        a = TestSupport.startApp();
        f = TestSupport.openTab(a, "成绩", PuzzleScoresFragment.class);
        TestSupport.waitFor(() -> rows().equals(TOP10));
        assertEquals("当前分组：1000 片（按耗时从短到长排名）", f.binding.tvPieceFilter.getText().toString());
        assertEquals("00:17:30.00", ((TextView) f.binding.recycler.getChildAt(0)
                .findViewById(R.id.tv_time)).getText().toString());
        // Ranks 1 to 3 get the three medal colors and rank 4 the brand color, checked on the first
        // four rows.
        int[] medals = {R.color.medal_gold, R.color.medal_silver, R.color.medal_bronze, R.color.brand_cyan};
        for (int i = 0; i < 4; i++) {
            assertEquals("row " + i, ContextCompat.getColor(a, medals[i]), stroke(i));
        }

        // Load more continues the ranks; the group then ends.
        f.binding.refresh.autoLoadMore();
        settle();
        // The group has 12 records, so this load more returns the last 2 and the ranks continue at
        // 11.
        TestSupport.waitFor(() -> rows().equals(TOP10 + " 11赵婧怡 12王悦宁"));
        settle();

        // A pull refresh re-reads the first page: a new fastest record takes rank 1.
        AppDatabase db = AppDatabase.get(a);
        // Written straight through the DAO, bypassing the repository, so only a re-read shows it;
        // its 60000 ms beats the 17:30 best, so it must take rank 1.
        TestSupport.offMain(() -> db.puzzleRecordDao().insert(new PuzzleRecordEntity(
                2, "x", 1000, 60000L, 1L, "新秀")));
        f.binding.refresh.autoRefresh();
        settle();
        TestSupport.waitFor(() -> rows().startsWith("1新秀 2李沐宸 "));
        settle();
        // Refresh went back to a first page of 10, dropping the two rows load more had added.
        assertEquals(10, f.binding.recycler.getChildCount());

        // The title bar action picks another group.
        f.binding.titleBar.rightView.performClick();
        TestSupport.clickInDialog("500 片");
        TestSupport.waitFor(() -> rows().equals(GROUP500));
        assertEquals("当前分组：500 片（按耗时从短到长排名）", f.binding.tvPieceFilter.getText().toString());

        // With no records, the filter bar's pick of a group shows an empty list and the hint.
        TestSupport.offMain(() -> {
            // Removes every record, so the 2000-piece group picked next is empty.
            db.puzzleRecordDao().clearAll();
            return null;
        });
        f.binding.filterBar.performClick();
        TestSupport.clickInDialog("2000 片");
        String hint = "该分组下暂无成绩，先去计时页保存一条吧";
        TestSupport.waitFor(() -> hint.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", rows());
        assertEquals("当前分组：2000 片（按耗时从短到长排名）", f.binding.tvPieceFilter.getText().toString());
    }

    /** Runs a statement off the main thread: renaming the records table makes its reads fail. */
    private static void exec(SupportSQLiteDatabase sql, String statement) throws Exception {
        TestSupport.offMain(() -> {
            sql.execSQL(statement);
            return null;
        });
    }

    @Test
    public void failedGroupLoadAndRefreshLeaveNoStaleOrRepeatedRows() throws Exception {
        a = TestSupport.startApp();
        f = TestSupport.openTab(a, "成绩", PuzzleScoresFragment.class);
        TestSupport.waitFor(() -> rows().equals(TOP10));
        SupportSQLiteDatabase sql = AppDatabase.get(a).getOpenHelper().getWritableDatabase();
        // Renaming the table away makes the DAO's reads fail without losing rows; the second
        // statement renames it back.
        String off = "ALTER TABLE puzzle_records RENAME TO records_off";
        String on = "ALTER TABLE records_off RENAME TO puzzle_records";

        // The picked group's load fails: the 1000 rows go, and load more starts 500 at rank 1.
        exec(sql, off);
        f.binding.filterBar.performClick();
        TestSupport.clickInDialog("500 片");
        TestSupport.waitFor(() -> "加载排名失败".equals(ShadowToast.getTextOfLatestToast()));
        // Restored before load more, so that read succeeds.
        exec(sql, on);
        settle();
        assertEquals("当前分组：500 片（按耗时从短到长排名）", f.binding.tvPieceFilter.getText().toString());
        // The failed load cleared the old group's rows instead of leaving them under the new
        // label.
        assertEquals("", rows());
        f.binding.refresh.autoLoadMore();
        settle();
        // After the failed load, load more starts at offset 0, so the 500 group appears from rank
        // 1.
        TestSupport.waitFor(() -> rows().equals(GROUP500));

        // A failed pull refresh keeps the rows, and load more goes on after them.
        f.binding.filterBar.performClick();
        TestSupport.clickInDialog("1000 片");
        TestSupport.waitFor(() -> rows().equals(TOP10));
        exec(sql, off);
        settle();
        f.binding.refresh.autoRefresh();
        settle();
        TestSupport.waitFor(() -> "刷新失败".equals(ShadowToast.getTextOfLatestToast()));
        exec(sql, on);
        settle();
        // The failed refresh kept the 10 rows in place.
        assertEquals(TOP10, rows());
        f.binding.refresh.autoLoadMore();
        settle();
        // Load more continues at offset 10 after the kept rows, with no rows repeated.
        TestSupport.waitFor(() -> rows().equals(TOP10 + " 11赵婧怡 12王悦宁"));
    }
}

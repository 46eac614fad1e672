/*
 * Hosts the app's five main tabs in a bottom navigation bar and is opened by its router path.
 * initView binds the view model, makes the status bar transparent with dark icons, and shows a
 * loading dialog while the puzzle repository seeds its data. The tabs are built only inside the
 * seed callback, after the dialog closes. switchMainTab lets hosted fragments change the shown tab
 * by index.
 */
package cn.belvetro.demo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.mvvm.library.base.BaseActivity;
import cn.belvetro.demo.databinding.ActivityPuzzleMainBinding;
import cn.belvetro.demo.ui.fragment.PuzzleArchiveFragment;
import cn.belvetro.demo.ui.fragment.PuzzleHomeFragment;
import cn.belvetro.demo.ui.fragment.PuzzleScoresFragment;
import cn.belvetro.demo.ui.fragment.PuzzleSettingsFragment;
import cn.belvetro.demo.ui.fragment.PuzzleTimerFragment;
import cn.belvetro.demo.viewmodel.PuzzleMainViewModel;

import com.a9XrB2z7.soexample.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.next.easynavigation.view.EasyNavigationBar;

import app.base.util.LoadingDialogs;
import app.puzzle.catalog.PuzzleRepository;
import app.ui.TabSwitcher;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/puzzle/PuzzleMainActivity")
public class PuzzleMainActivity extends BaseActivity<ActivityPuzzleMainBinding, PuzzleMainViewModel>
        implements TabSwitcher {

    /**
     * Passed as the first setting of the navigation bar's builder chain in setupNavigation.
     */
    private static final int NAV_MODE_NORMAL = 0;

    private EasyNavigationBar navigationBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_puzzle_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        binding.setLifecycleOwner(this);
        binding.setData(viewModel);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // The field is set here, before seeding finishes, so the null check in switchMainTab only
        // covers calls made before initView.
        navigationBar = binding.easyNavigationBar;
        LoadingDialogs.showLoading(this);
        PuzzleRepository.get(this).ensureSeed(() -> {
            LoadingDialogs.dismissLoading();
            setupNavigation();
        });
    }

    /**
     * The fragment list, the five titles and both drawable arrays run in the same order (home,
     * archive, timer, scores, settings), so index i of each belongs to one tab. The upper bound 4
     * in switchMainTab depends on this count of five.
     */
    private void setupNavigation() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PuzzleHomeFragment());
        fragments.add(new PuzzleArchiveFragment());
        fragments.add(new PuzzleTimerFragment());
        fragments.add(new PuzzleScoresFragment());
        fragments.add(new PuzzleSettingsFragment());

        navigationBar.K(NAV_MODE_NORMAL)
                .a0(new String[]{"首页", "档案", "计时", "成绩", "设置"})
                .N(new int[]{
                        R.drawable.ic_tab_home_normal,
                        R.drawable.ic_tab_archive_normal,
                        R.drawable.ic_tab_timer_normal,
                        R.drawable.ic_tab_score_normal,
                        R.drawable.ic_tab_settings_normal})
                .S(new int[]{
                        R.drawable.ic_tab_home_sel,
                        R.drawable.ic_tab_archive_sel,
                        R.drawable.ic_tab_timer_sel,
                        R.drawable.ic_tab_score_sel,
                        R.drawable.ic_tab_settings_sel})
                .B(fragments)
                .C(getSupportFragmentManager())
                .Y(false)
                .y(false)
                .J(0)
                .M(58)
                .D(24.0F)
                .Z(11)
                .L(Color.parseColor("#FFFFFF"))
                .W(Color.parseColor("#0085FF"))
                .O(Color.parseColor("#94A3B8"))
                .t();
    }

    @Override
    public void switchMainTab(int index) {
        // Indexes outside 0 to 4 are ignored, as are calls made before the bar is assigned.
        // PuzzleArchiveFragment passes index 2, which is the timer tab.
        if (navigationBar == null || index < 0 || index > 4) {
            return;
        }
        navigationBar.U(index, false);
    }

    @Override
    public void onClick(View v) {
    }
}

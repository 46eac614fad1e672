/*
 * Runs the settings screen: a nickname kept in preferences, two clear actions, legal document
 * pages, an external query link and an about text with the installed version. Each clear action
 * runs through PuzzleRepository after a confirmation popup. When it completes, it publishes a
 * change on the activity-scoped AppUiSyncViewModel, whose revision the home and scores pages
 * observe in order to reload. Clearing all data also empties the nickname field and clears the
 * selection held in MainSharedViewModel.
 */
package cn.belvetro.demo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.base.util.LoadingDialogs;
import app.base.util.PrefsUtils;
import app.base.util.ToastUtils;
import app.puzzle.catalog.PuzzleRepository;
import puzzle.databinding.FragmentPuzzleSettingsBinding;

import cn.mvvm.library.base.BaseFragment;
import cn.belvetro.demo.ui.activity.LegalWebActivity;
import cn.belvetro.demo.viewmodel.AppUiSyncViewModel;
import cn.belvetro.demo.viewmodel.MainSharedViewModel;
import cn.belvetro.demo.viewmodel.SettingsViewModel;

import com.puzzle.soexample.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

/**
 * 设置：本地昵称、清空成绩、清空全部数据、隐私政策与用户协议、备案查询入口。昵称以键 {@code puzzle_local_alias} 保存。
 */
public class PuzzleSettingsFragment extends BaseFragment<FragmentPuzzleSettingsBinding, SettingsViewModel> {

    /** 默认占位昵称 */
    private static final String DEFAULT_ALIAS = "林小雨";
    /**
     * Opened in a browser when tvBeian is tapped.
     */
    private static final String BEIAN_QUERY_URL = "https://beian.miit.gov.cn/";

    private PuzzleRepository repo;
    /** 清空数据后通知其他页面刷新 */
    private AppUiSyncViewModel syncViewModel;
    /**
     * Activity-scoped; holds the puzzle selection that the clear-all action empties.
     */
    private MainSharedViewModel mainSharedViewModel;

    @Override
    public FragmentPuzzleSettingsBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPuzzleSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .init();

        // Both view models come from the activity's provider, so the other fragments of the same
        // activity share these instances.
        syncViewModel = new ViewModelProvider(requireActivity())
                .get(AppUiSyncViewModel.class);
        mainSharedViewModel = new ViewModelProvider(requireActivity())
                .get(MainSharedViewModel.class);

        // A missing or empty saved nickname leaves the field empty instead of showing the default.
        String saved = PrefsUtils.getString("puzzle_local_alias");
        if (!TextUtils.isEmpty(saved)) {
            binding.etAlias.setText(saved);
        }

        binding.btnSaveAlias.setOnClickListener(v -> {
            // A blank input is saved as DEFAULT_ALIAS, so this button never stores an empty
            // nickname.
            String input = binding.etAlias.getText() == null ? "" : binding.etAlias.getText().toString().trim();
            PrefsUtils.putString("puzzle_local_alias", TextUtils.isEmpty(input) ? DEFAULT_ALIAS : input);
            ToastUtils.showToastSafely("昵称已保存");
        });

        binding.btnClearRecords.setOnClickListener(v -> {
            new XPopup.Builder(requireContext())
                    .asConfirm("清空成绩", "将删除全部计时成绩记录，拼图档案仍保留。确定吗？",
                            () -> {
                                LoadingDialogs.showLoading(requireContext());
                                // The dialog dismissal, the change notice and the toast all wait
                                // for the repository's completion callback.
                                repo.clearAllRecords(() -> {
                                    LoadingDialogs.dismissLoading();
                                    syncViewModel.notifyDataStoresChanged();
                                    ToastUtils.showToastSafely("成绩已清空");
                                });
                            })
                    .show();
        });

        binding.btnClearAllData.setOnClickListener(v -> {
            new XPopup.Builder(requireContext())
                    .asConfirm(getString(R.string.settings_confirm_clear_all_title),
                            getString(R.string.settings_confirm_clear_all_msg), () -> {
                                LoadingDialogs.showLoading(requireContext());
                                repo.clearAllData(() -> {
                                    LoadingDialogs.dismissLoading();
                                    // Empties the visible nickname field to match the cleared
                                    // data.
                                    binding.etAlias.setText("");
                                    mainSharedViewModel.clearSelectedPuzzle();
                                    syncViewModel.notifyDataStoresChanged();
                                    ToastUtils.showToastSafely("已全部清除");
                                });
                            })
                    .show();
        });

        // The title and asset path come from string resources; the last argument is 1 for the
        // privacy policy and 2 for the user agreement.
        binding.btnPrivacyPolicy.setOnClickListener(v -> LegalWebActivity.start(
                requireContext(),
                getString(R.string.settings_privacy_policy),
                getString(R.string.asset_path_privacy),
                1));
        binding.btnUserAgreement.setOnClickListener(v -> LegalWebActivity.start(
                requireContext(),
                getString(R.string.settings_user_agreement),
                getString(R.string.asset_path_user_agreement),
                2));

        binding.tvBeian.setOnClickListener(v -> {
            try {
                // Any failure to start the view intent, such as no app able to handle it, becomes
                // a toast instead of a crash.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BEIAN_QUERY_URL)));
            } catch (Exception e) {
                ToastUtils.showToastSafely("无法打开浏览器");
            }
        });

        binding.tvAbout.setText(buildAboutText());
    }

    private String buildAboutText() {
        // Version shown if the package lookup fails.
        String version = "1.0.0";
        try {
            // Flag 0 asks for no extra package data; only versionName is read.
            PackageInfo pi = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "速拼乐 v" + version
                + "\n\n"
                + "· 数据保存在您的设备中，无需登录，无云端排行榜。\n"
                + "· 计时支持开始、暂停与重置；完成后写入成绩并按片数分组排名。\n"
                + "· 建议在开始前于本页设置固定昵称，便于成绩列表辨认。";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        repo = PuzzleRepository.get(context);
    }

    @Override
    public void onDestroyView() {
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }
}

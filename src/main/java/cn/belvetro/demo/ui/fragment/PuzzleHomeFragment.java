/*
 * Shows a home list made of a summary header followed by paged puzzle history, both loaded through
 * PuzzleRepository callbacks. reloadAll fetches the aggregate first and sets the header text. Only
 * then does it fetch the first history page of PAGE records and reset the paging state.
 * loadMoreHistory appends later pages from nextOffset until a short or empty page sets endReached.
 * Reloads come from pull-to-refresh, every onResume and each positive data revision from the
 * activity-scoped AppUiSyncViewModel, and success callbacks that arrive after the binding is gone
 * change nothing.
 */
package cn.belvetro.demo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.util.LoadingDialogs;
import app.base.util.ToastUtils;
import app.data.model.PuzzleRecordEntity;
import app.puzzle.catalog.PuzzleRepository;
import app.ui.TabSwitcher;
import app.ui.list.HeaderAdapter;
import app.ui.list.HistoryAdapter;
import app.util.TimeFormatter;
import puzzle.databinding.FragmentPuzzleHomeBinding;

import cn.mvvm.library.base.BaseFragment;
import cn.belvetro.demo.viewmodel.AppUiSyncViewModel;
import cn.belvetro.demo.viewmodel.HomeViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 首页：Header + 历史记录，下拉刷新与上拉分页加载（每页 10 条）。
 * <p>
 * 通过 {@link cn.belvetro.demo.viewmodel.AppUiSyncViewModel} 监听跨 Fragment 数据变更。
 */
public class PuzzleHomeFragment extends BaseFragment<FragmentPuzzleHomeBinding, HomeViewModel> {

    /**
     * Page size for every history request; a page holding fewer records than this marks the end of
     * the history.
     */
    private static final int PAGE = 10;

    /**
     * Set in onAttach, which runs before initView and onResume start any request through it.
     */
    private PuzzleRepository repo;
    private HeaderAdapter headerAdapter;
    /**
     * Holds the history rows: submitList replaces them on a reload, addAll appends them on
     * load-more.
     */
    private HistoryAdapter historyAdapter;
    /**
     * Puts the header adapter's rows before the history rows inside the one RecyclerView.
     */
    private ConcatAdapter concatAdapter;

    /**
     * False until the first onResume, which is the only reload that shows the global loading
     * dialog.
     */
    private boolean initialLoadDone;
    /**
     * Number of history records already shown, used as the offset of the next page request; for
     * example, after two full pages it is 20.
     */
    private int nextOffset = 0;
    /**
     * Set once a page returns fewer than PAGE records, and stops load-more from calling the
     * repository again.
     */
    private boolean endReached = false;

    @Override
    public FragmentPuzzleHomeBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPuzzleHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Pads the title bar for the status bar and uses light status-bar text; this is released
        // again in onDestroyView.
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .init();

        headerAdapter = new HeaderAdapter(new HeaderAdapter.HeaderListener() {
            @Override
            public void onTimerClick() {
                // Switching tabs works only when the host activity implements TabSwitcher; with
                // any other host the click does nothing.
                if (getActivity() instanceof TabSwitcher) {
                    ((TabSwitcher) getActivity()).switchMainTab(2);
                }
            }

            @Override
            public void onArchiveClick() {
                if (getActivity() instanceof TabSwitcher) {
                    ((TabSwitcher) getActivity()).switchMainTab(1);
                }
            }
        });
        historyAdapter = new HistoryAdapter();
        concatAdapter = new ConcatAdapter(headerAdapter, historyAdapter);
        binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerHome.setAdapter(concatAdapter);

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reloadAll sets the paging fields from the first page when it succeeds; a failed
                // reload leaves the list and its paging as they were.
                reloadAll(refreshLayout, false);
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreHistory(refreshLayout);
            }
        });

        // 观察跨页面数据变更：设置中清空成绩等操作会触发刷新
        AppUiSyncViewModel uiSync = new ViewModelProvider(requireActivity())
                .get(AppUiSyncViewModel.class);
        // The revision LiveData comes from the activity's provider, so a change published by
        // another fragment arrives here; observing with the view lifecycle stops delivery once the
        // view is destroyed. Null or non-positive revisions are ignored, and the reload runs
        // without the dialog.
        uiSync.getDataRevision().observe(getViewLifecycleOwner(), rev -> {
            if (rev != null && rev > 0 && binding != null) {
                reloadAll(null, false);
            }
        });
    }

    private void loadMoreHistory(RefreshLayout refreshLayout) {
        // Once the end is known, the footer is closed at once without any repository call.
        if (endReached) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        repo.loadHistoryPage(nextOffset, PAGE, new PuzzleRepository.Callback<List<PuzzleRecordEntity>>() {
            @Override
            public void onSuccess(List<PuzzleRecordEntity> data) {
                // The view may be destroyed before the page arrives, and then nothing is touched.
                if (binding == null) {
                    return;
                }
                // A null page is treated as empty, which ends paging.
                List<PuzzleRecordEntity> chunk = data != null ? data : new ArrayList<>();
                if (chunk.isEmpty()) {
                    endReached = true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                historyAdapter.addAll(chunk);
                // Example: nextOffset 10 and a page of 4 give 14 with endReached true, so the
                // footer shows no more data; a full page of 10 keeps load-more open.
                nextOffset += chunk.size();
                endReached = chunk.size() < PAGE;
                if (endReached) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only the indicator is finished so another pull can retry; nextOffset and
                // endReached keep their values.
                refreshLayout.finishLoadMore();
                ToastUtils.showToastSafely("加载更多失败");
            }
        });
    }

    /**
     * Chains two requests: the history page is requested only after the aggregate succeeds, so a
     * failed history request still leaves the new header in place. refreshLayout is null when the
     * call does not come from pull-to-refresh. When showGlobalLoading is true, the dialog is
     * dismissed on every callback path.
     */
    private void reloadAll(RefreshLayout refreshLayout, boolean showGlobalLoading) {
        // Returns before any request when the fragment is not attached.
        if (getContext() == null) {
            return;
        }
        if (showGlobalLoading) {
            LoadingDialogs.showLoading(getContext());
        }
        repo.loadAggregate(new PuzzleRepository.Callback<PuzzleRepository.Aggregate>() {
            @Override
            public void onSuccess(PuzzleRepository.Aggregate agg) {
                if (binding == null) {
                    // The dialog outlives the view, so it is closed even when the result is dropped.
                    if (showGlobalLoading) {
                        LoadingDialogs.dismissLoading();
                    }
                    return;
                }
                headerAdapter.setSummary(formatAggregate(agg));
                // The first page always starts at offset 0, whatever nextOffset currently holds.
                repo.loadHistoryPage(0, PAGE, new PuzzleRepository.Callback<List<PuzzleRecordEntity>>() {
                    @Override
                    public void onSuccess(List<PuzzleRecordEntity> historyData) {
                        // Dismissed before the binding check so the dialog closes even when the
                        // view is gone.
                        if (showGlobalLoading) {
                            LoadingDialogs.dismissLoading();
                        }
                        if (binding == null) {
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        List<PuzzleRecordEntity> items = historyData != null ? historyData : new ArrayList<>();
                        // Replaces the list rather than appending to it, so a reload after several
                        // load-more pages starts over from the first page.
                        historyAdapter.submitList(items);
                        // Example: 7 items give nextOffset 7 and endReached true, and
                        // setNoMoreData then locks the footer; 10 items leave load-more enabled
                        // from offset 10.
                        nextOffset = items.size();
                        endReached = items.size() < PAGE;
                        binding.refresh.setNoMoreData(endReached);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (showGlobalLoading) {
                            LoadingDialogs.dismissLoading();
                        }
                        if (binding == null) {
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        ToastUtils.showToastSafely("加载失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                if (showGlobalLoading) {
                    LoadingDialogs.dismissLoading();
                }
                if (binding == null) {
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showToastSafely("加载失败，请稍后重试");
            }
        });
    }

    /**
     * Builds the header text from the aggregate's puzzle count, record count and best elapsed
     * time; a null best time is shown as a placeholder word instead of a formatted duration.
     */
    private String formatAggregate(PuzzleRepository.Aggregate agg) {
        String bestText = agg.bestElapsedMs == null
                ? "暂无"
                : TimeFormatter.formatDuration(agg.bestElapsedMs);
        // The default locale formats the two %d counts.
        return String.format(Locale.getDefault(),
                "档案中共 %d 盒拼图，已累计 %d 条成绩。\n全程最短完成耗时：%s",
                agg.puzzleCount,
                agg.recordCount,
                bestText);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        repo = PuzzleRepository.get(context);
    }

    @Override
    public void onDestroyView() {
        // 销毁前释放 ImmersionBar
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while the fragment is not attached.
        if (getContext() == null) {
            return;
        }
        // Only the first resume shows the loading dialog, and later resumes reload silently;
        // initialLoadDone is set as soon as the call starts, not when it finishes.
        boolean openingLoading = !initialLoadDone;
        reloadAll(null, openingLoading);
        initialLoadDone = true;
    }
}

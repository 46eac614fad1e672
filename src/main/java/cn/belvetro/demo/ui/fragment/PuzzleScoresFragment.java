/*
 * Shows a ranked list of puzzle records for one piece-count group, paged from
 * PuzzleRepository.loadRankPage. reloadInternal resets the paging state, then loads the first
 * page; it serves first display, data revision changes and group switches. reload serves
 * pull-to-refresh and updates paging only when it succeeds. loadMore appends pages from
 * nextOffset, and toRows numbers each row from its offset so that ranks continue across pages.
 */
package cn.belvetro.demo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.util.LoadingDialogs;
import app.base.util.ToastUtils;
import app.data.model.PuzzleRecordEntity;
import app.puzzle.catalog.PuzzleRepository;
import app.ui.list.RankAdapter;
import app.ui.list.RankItem;
import puzzle.databinding.FragmentPuzzleScoresBinding;

import cn.mvvm.library.base.BaseFragment;
import cn.belvetro.demo.viewmodel.AppUiSyncViewModel;
import cn.belvetro.demo.viewmodel.ScoresViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩排名：按片数分组，默认 1000 片，支持 XPopup 底部列表切换分组。
 */
public class PuzzleScoresFragment extends BaseFragment<FragmentPuzzleScoresBinding, ScoresViewModel> {

    /** 每页条数 */
    private static final int PAGE = 10;

    /**
     * Piece counts offered in the picker; the position picked in the bottom list indexes this
     * array directly.
     */
    private static final int[] PIECE_GROUPS = {300, 500, 1000, 1500, 2000};

    private PuzzleRepository repo;
    /**
     * Created once per fragment instance rather than per view, and set on the recycler in each
     * initView.
     */
    private final RankAdapter adapter = new RankAdapter();
    /**
     * Group sent with every rank request; only a selection in the picker changes it.
     */
    private int selectedPiece = 1000;
    /**
     * Count of ranked rows shown; it serves as the offset of the next request and as the rank base
     * for its rows.
     */
    private int nextOffset = 0;
    /**
     * Set once a page returns fewer than PAGE rows; loadMore then stops calling the repository.
     */
    private boolean endReached = false;

    @Override
    public FragmentPuzzleScoresBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPuzzleScoresBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .init();

        // The title bar's right action and the filter bar open the same picker.
        binding.titleBar.setOnRightClickListener(() -> showPiecePicker());
        binding.filterBar.setOnClickListener(v -> showPiecePicker());

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);

        // Writes the label for the starting group before any data arrives.
        updateFilterLabel();

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload(refreshLayout);
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(refreshLayout);
            }
        });

        // 首次打开本页：按当前分组拉取首页
        LoadingDialogs.showLoading(requireContext());
        // The loading dialog shown just before is dismissed in either callback of this first load.
        reloadInternal(null);
        // 观察跨页面数据变更并刷新排名
        AppUiSyncViewModel uiSync = new ViewModelProvider(requireActivity())
                .get(AppUiSyncViewModel.class);
        // A positive revision from the activity-shared view model reloads from offset 0 without
        // showing the dialog; observing with the view lifecycle stops delivery after the view is
        // destroyed.
        uiSync.getDataRevision().observe(getViewLifecycleOwner(), rev -> {
            if (rev != null && rev > 0 && binding != null) {
                reloadInternal(null);
            }
        });
    }

    /** 上拉加载：按当前片数分组 + offset 翻页 */
    private void loadMore(RefreshLayout refreshLayout) {
        // Once the end is known, the footer is closed at once without a request.
        if (endReached) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // The request uses both the current group and the offset. Switching groups goes through
        // reloadInternal, which resets the offset, so a page that comes back after a group switch
        // or after a reload replaced the list no longer matches them and is dropped.
        int piece = selectedPiece;
        int offset = nextOffset;
        repo.loadRankPage(piece, offset, PAGE, new PuzzleRepository.Callback<List<PuzzleRecordEntity>>() {
            @Override
            public void onSuccess(List<PuzzleRecordEntity> data) {
                if (binding == null) {
                    return;
                }
                // Example: a page requested at offset 20 for 1000 pieces is dropped if the group
                // is now 500, or if a reload has set nextOffset to 10.
                if (piece != selectedPiece || offset != nextOffset) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // A null page is treated as empty and ends paging.
                List<PuzzleRecordEntity> chunk = data != null ? data : new ArrayList<>();
                if (chunk.isEmpty()) {
                    endReached = true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Rows are numbered from nextOffset before it is advanced by the chunk size.
                adapter.addAll(toRows(chunk, nextOffset));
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
                // A failed page leaves the rows, nextOffset and endReached as they were, so
                // pulling again retries the same offset.
                refreshLayout.finishLoadMore();
                ToastUtils.showToastSafely("加载更多失败");
            }
        });
    }

    /** 下拉刷新 reload，重新拉取分组首页；成功后才重置偏移量，失败时列表与偏移量保持不变 */
    private void reload(RefreshLayout refreshLayout) {
        repo.loadRankPage(selectedPiece, 0, PAGE, new PuzzleRepository.Callback<List<PuzzleRecordEntity>>() {
            @Override
            public void onSuccess(List<PuzzleRecordEntity> data) {
                if (binding == null) {
                    return;
                }
                // Ends the refresh animation after a 200 ms delay.
                refreshLayout.finishRefresh(200);
                List<PuzzleRecordEntity> chunk = data != null ? data : new ArrayList<>();
                // All rows are replaced and ranked from 1; for example, a page of 6 gives
                // nextOffset 6 and endReached true, and the footer is locked.
                adapter.submitList(toRows(chunk, 0));
                nextOffset = chunk.size();
                endReached = chunk.size() < PAGE;
                binding.refresh.setNoMoreData(endReached);
            }

            @Override
            public void onError(Throwable t) {
                // A failed refresh leaves the current rows and paging untouched.
                refreshLayout.finishRefresh();
                ToastUtils.showToastSafely("刷新失败");
            }
        });
    }

    /**
     * 首次加载、数据变更与分组切换共用：重置分页并加载首页
     */
    private void reloadInternal(RefreshLayout refreshLayout) {
        // Resetting before the request means that paging starts from zero for the group even when
        // the request then fails.
        nextOffset = 0;
        endReached = false;
        repo.loadRankPage(selectedPiece, 0, PAGE, new PuzzleRepository.Callback<List<PuzzleRecordEntity>>() {
            @Override
            public void onSuccess(List<PuzzleRecordEntity> data) {
                if (binding == null) {
                    return;
                }
                // Closes the dialog opened by initView or the picker; a reload from a revision
                // change opens none.
                LoadingDialogs.dismissLoading();
                List<PuzzleRecordEntity> chunk = data != null ? data : new ArrayList<>();
                adapter.submitList(toRows(chunk, 0));
                nextOffset = chunk.size();
                endReached = chunk.size() < PAGE;
                binding.refresh.setNoMoreData(endReached);
                // An empty group shows a hint toast as well as an empty list.
                if (chunk.isEmpty()) {
                    ToastUtils.showToastSafely("该分组下暂无成绩，先去计时页保存一条吧");
                }
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialogs.dismissLoading();
                // The offset is already 0 and the group may be new, so the old rows go too.
                adapter.submitList(new ArrayList<>());
                ToastUtils.showToastSafely("加载排名失败");
            }
        });
    }

    /** 底部列表选片数分组，切换时刷新排行榜 */
    private void showPiecePicker() {
        // Labels follow PIECE_GROUPS order, so the selected position maps back to the same count;
        // for example, position 2 gives 1000.
        String[] labels = new String[PIECE_GROUPS.length];
        for (int i = 0; i < PIECE_GROUPS.length; i++) {
            labels[i] = PIECE_GROUPS[i] + " 片";
        }
        new XPopup.Builder(requireContext())
                .asBottomList("按片数分组", labels, new com.lxj.xpopup.interfaces.OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Any choice, even the group already shown, updates the label and reloads
                        // from offset 0 with the dialog.
                        selectedPiece = PIECE_GROUPS[position];
                        updateFilterLabel();
                        LoadingDialogs.showLoading(requireContext());
                        reloadInternal(null);
                    }
                })
                .show();
    }

    /** 分页结果转成带正确名次的 RankItem；offset 让下页继续编号 */
    private List<RankItem> toRows(List<PuzzleRecordEntity> entities, int startOffset) {
        // Example: startOffset 10 and three records give ranks 11, 12 and 13.
        List<RankItem> rows = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            rows.add(new RankItem(startOffset + i + 1, entities.get(i)));
        }
        return rows;
    }

    private void updateFilterLabel() {
        // Called from initView and after each picker choice, and both of these run while the
        // binding exists.
        binding.tvPieceFilter.setText(String.format("当前分组：%d 片（按耗时从短到长排名）", selectedPiece));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before initView, which starts the first rank request.
        repo = PuzzleRepository.get(context);
    }

    @Override
    public void onDestroyView() {
        // Releases the ImmersionBar that initView set up, before the view is torn down.
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }
}

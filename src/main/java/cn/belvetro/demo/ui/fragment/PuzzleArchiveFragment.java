/*
 * Lists stored puzzles ten at a time, with pull-to-refresh, load-more, a title-bar add action and
 * a long-press menu to edit or delete. Every read and write goes through the repository's callback
 * methods. A successful full reload restarts at offset 0 and rewrites nextOffset and endReached
 * from the first page, while load-more appends from nextOffset. Each successful add, edit or
 * delete, and each positive value of the activity-scoped data revision, triggers that full reload.
 * Tapping a row stores it as the current puzzle in the activity-scoped shared view model and asks
 * a TabSwitcher host to show tab 2.
 */
package cn.belvetro.demo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mvvm.library.base.BaseFragment;
import cn.belvetro.demo.ui.popup.PuzzleEditorPopup;
import cn.belvetro.demo.viewmodel.AppUiSyncViewModel;
import cn.belvetro.demo.viewmodel.ArchiveViewModel;
import cn.belvetro.demo.viewmodel.MainSharedViewModel;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import app.base.util.LoadingDialogs;
import app.base.util.ToastUtils;
import app.puzzle.catalog.PuzzleRepository;
import app.data.model.PuzzleEntity;
import puzzle.databinding.FragmentPuzzleArchiveBinding;
import app.ui.TabSwitcher;
import app.ui.list.ArchiveAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部拼图档案列表、CRUD。
 */
public class PuzzleArchiveFragment extends BaseFragment<FragmentPuzzleArchiveBinding, ArchiveViewModel> {

    /**
     * Page size for every repository query; a page that returns fewer rows marks the end. With 23
     * stored puzzles the loads return 10, 10 and 3, and the third load sets endReached.
     */
    private static final int PAGE = 10;

    private final ArchiveAdapter adapter = new ArchiveAdapter();
    /**
     * Taken from the activity's ViewModelProvider, so the selection it holds is shared with the
     * other tabs.
     */
    private MainSharedViewModel sharedViewModel;
    /**
     * Assigned in onAttach, which Android runs before the fragment's view is created.
     */
    private PuzzleRepository repo;
    /**
     * Paging state. nextOffset equals the number of items the adapter holds. Every successful
     * full reload sets both fields from the first page.
     */
    private int nextOffset = 0;
    /**
     * Once this is true, loadMore finishes at once without querying; only a reload that returns a
     * full page clears it.
     */
    private boolean endReached = false;

    @Override
    public FragmentPuzzleArchiveBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPuzzleArchiveBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        repo = PuzzleRepository.get(context);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .init();

        sharedViewModel = new ViewModelProvider(requireActivity()).get(MainSharedViewModel.class);
        // Passing null opens the editor in add mode; the long-press menu passes the tapped puzzle
        // to open edit mode.
        binding.titleBar.setOnRightClickListener(() -> showPuzzleEditor(null));

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            PuzzleEntity p = adapter.getItem(position);
            // A null item ends the tap without changing the selection.
            if (p == null) {
                return;
            }
            sharedViewModel.selectPuzzle(p);
            ToastUtils.showToastSafely("已设为当前拼图");
            // The tab switch happens only when the host activity implements TabSwitcher; in
            // PuzzleMainActivity, index 2 is the timer tab.
            if (getActivity() instanceof TabSwitcher) {
                ((TabSwitcher) getActivity()).switchMainTab(2);
            }
        });

        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> {
            PuzzleEntity p = adapter.getItem(position);
            if (p == null) {
                // Returning true in both branches marks the long press as handled.
                return true;
            }
            new XPopup.Builder(requireContext())
                    .asBottomList("拼图档案", new String[]{"编辑", "删除"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // This position is the menu row, not the list position: row 0 edits,
                            // and any other row deletes.
                            if (position == 0) {
                                showPuzzleEditor(p);
                            } else {
                                confirmDelete(p);
                            }
                        }
                    })
                    .show();
            return true;
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from offset 0; the paging follows only a successful load.
                reloadFirstPageInternal(refreshLayout);
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(refreshLayout);
            }
        });

        // The dialog covers only this first load; pull-to-refresh relies on the refresh layout's
        // own indicator. The reload callbacks dismiss the dialog as long as the view still exists.
        LoadingDialogs.showLoading(requireContext());
        reloadFirstPageInternal(null);
        AppUiSyncViewModel uiSync = new ViewModelProvider(requireActivity()).get(AppUiSyncViewModel.class);
        uiSync.getDataRevision().observe(getViewLifecycleOwner(), rev -> {
            // Null or non-positive revisions are ignored, as are changes after binding is gone.
            // Any positive revision triggers a full reload from offset 0.
            if (rev == null || rev <= 0L || binding == null) {
                return;
            }
            reloadFirstPageInternal(null);
        });
    }

    /**
     * Shared by add, edit and delete: shows the loading dialog, then reloads the first page so the
     * list and paging state match the stored data.
     */
    private void reloadAfterMutation() {
        LoadingDialogs.showLoading(requireContext());
        reloadFirstPageInternal(null);
    }

    /**
     * refreshLayout is non-null only for pull-to-refresh, and only then is finishRefresh called.
     * On error, the list, nextOffset and endReached keep their previous values.
     */
    private void reloadFirstPageInternal(RefreshLayout refreshLayout) {
        repo.loadPuzzlePage(0, PAGE, new PuzzleRepository.Callback<List<PuzzleEntity>>() {
            @Override
            public void onSuccess(List<PuzzleEntity> data) {
                // A null binding means the view was destroyed before the query returned, so
                // nothing is touched.
                if (binding == null) {
                    return;
                }
                LoadingDialogs.dismissLoading();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // Null data counts as empty. For example, 7 rows give nextOffset 7 and endReached
                // true, while 10 rows give nextOffset 10 and endReached false, which also
                // re-enables load-more after an earlier end.
                List<PuzzleEntity> list = data != null ? data : new ArrayList<>();
                adapter.submitList(list);
                nextOffset = list.size();
                endReached = list.size() < PAGE;
                binding.refresh.setNoMoreData(endReached);
            }

            @Override
            public void onError(Throwable e) {
                if (binding == null) {
                    return;
                }
                LoadingDialogs.dismissLoading();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showToastSafely("加载失败，请下拉重试");
            }
        });
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // After the last page, no more data is reported without running another query.
        if (endReached) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // For example, with nextOffset at 10, a page of 10 moves it to 20 and paging continues; a
        // page of 4 moves it to 14 and paging ends.
        repo.loadPuzzlePage(nextOffset, PAGE, new PuzzleRepository.Callback<List<PuzzleEntity>>() {
            @Override
            public void onSuccess(List<PuzzleEntity> data) {
                if (binding == null) {
                    return;
                }
                List<PuzzleEntity> list = data != null ? data : new ArrayList<>();
                // An empty page ends paging without touching the adapter or the offset.
                if (list.isEmpty()) {
                    endReached = true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                adapter.addAll(list);
                nextOffset += list.size();
                endReached = list.size() < PAGE;
                if (endReached) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                // nextOffset is unchanged on failure, so the next load-more retries the same
                // offset.
                refreshLayout.finishLoadMore();
                ToastUtils.showToastSafely("加载更多失败");
            }
        });
    }

    private void confirmDelete(PuzzleEntity p) {
        new XPopup.Builder(requireContext())
                .asConfirm(
                        "删除拼图",
                        "将同时删除该拼图下的全部成绩记录，且不可恢复。确定删除吗？",
                        () -> {
                            LoadingDialogs.showLoading(requireContext());
                            repo.deletePuzzle(p.getId(), () -> {
                                LoadingDialogs.dismissLoading();
                                // The deleted id is handed to the shared view model before the
                                // reload, so a current selection of this puzzle can be cleared.
                                sharedViewModel.clearSelectionIfMatches(p.getId());
                                ToastUtils.showToastSafely("已删除");
                                reloadAfterMutation();
                            });
                        })
                .show();
    }

    private void showPuzzleEditor(PuzzleEntity existing) {
        new XPopup.Builder(requireContext())
                .asCustom(new PuzzleEditorPopup(requireContext(), existing,
                        (name, brand, pieceCount, remark) -> {
                            // A null existing means add mode. The constructor takes piece count
                            // before brand, unlike the order of the editor callback, and it
                            // receives the current time in milliseconds.
                            if (existing == null) {
                                PuzzleEntity insert = new PuzzleEntity(
                                        name, pieceCount, brand, System.currentTimeMillis(), remark);
                                LoadingDialogs.showLoading(requireContext());
                                repo.insertPuzzle(insert, new PuzzleRepository.Callback<Long>() {
                                    @Override
                                    public void onSuccess(Long id) {
                                        LoadingDialogs.dismissLoading();
                                        insert.setId(id);
                                        ToastUtils.showToastSafely("已添加");
                                        reloadAfterMutation();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LoadingDialogs.dismissLoading();
                                        ToastUtils.showToastSafely("保存失败，请重试");
                                    }
                                });
                            } else {
                                // Edit mode changes the same instance the adapter holds, before
                                // the update is saved.
                                existing.setName(name);
                                existing.setBrand(brand);
                                existing.setPieceCount(pieceCount);
                                existing.setRemark(remark);
                                LoadingDialogs.showLoading(requireContext());
                                repo.updatePuzzle(existing, () -> {
                                    // After the update, the puzzle is read back by id so the
                                    // shared view model gets the stored copy; then the list
                                    // reloads.
                                    repo.getPuzzle(existing.getId(), new PuzzleRepository.Callback<PuzzleEntity>() {
                                        @Override
                                        public void onSuccess(PuzzleEntity data) {
                                            LoadingDialogs.dismissLoading();
                                            ToastUtils.showToastSafely("已保存");
                                            sharedViewModel.applyUpdatedPuzzle(data);
                                            reloadAfterMutation();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            LoadingDialogs.dismissLoading();
                                            ToastUtils.showToastSafely("保存失败，请重试");
                                        }
                                    });
                                });
                            }
                        }))
                .show();
    }

    @Override
    public void onDestroyView() {
        // ImmersionBar state for this fragment is released before the base class tears down the
        // view.
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }
}

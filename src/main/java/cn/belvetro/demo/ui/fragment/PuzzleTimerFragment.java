/*
 * A stopwatch times solving the puzzle selected in an activity-scoped shared view model and saves
 * the result as a record through the repository. Time is kept as accumulatedMs plus, while
 * running, the span since lapStartElapsed on the elapsed-realtime clock, so the shown value is
 * recomputed by elapsedMs instead of counted up. A main-thread handler reposts tick every 50 ms
 * while running; onDestroyView stops it and initView restarts it. Choosing a different puzzle,
 * clearing the selection, or a newer data revision pauses and zeroes the clock. Saving asks for
 * confirmation, writes the record and zeroes the clock on success.
 */
package cn.belvetro.demo.ui.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.base.util.LoadingDialogs;
import app.base.util.PrefsUtils;
import app.base.util.ToastUtils;
import app.puzzle.catalog.PuzzleRepository;
import app.data.model.PuzzleEntity;
import app.data.model.PuzzleRecordEntity;
import puzzle.databinding.FragmentPuzzleTimerBinding;
import app.util.TimeFormatter;

import cn.mvvm.library.base.BaseFragment;
import cn.belvetro.demo.viewmodel.AppUiSyncViewModel;
import cn.belvetro.demo.viewmodel.MainSharedViewModel;
import cn.belvetro.demo.viewmodel.TimerViewModel;

import com.puzzle.soexample.R;
import com.google.android.material.card.MaterialCardView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

/**
 * Timing fields live on the fragment, not on the view binding, so initView on a rebuilt view reads
 * the same clock state back and redraws from it.
 */
public class PuzzleTimerFragment extends BaseFragment<FragmentPuzzleTimerBinding, TimerViewModel> {

    /**
     * Used when the stored local alias is empty or absent.
     */
    private static final String DEFAULT_ALIAS = "拼图玩家";

    private PuzzleRepository repo;
    private MainSharedViewModel sharedViewModel;
    /**
     * Bound to the main looper so tick can update views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True only between startOrResume and pause; elapsedMs and the state label both branch on it.
     */
    private boolean running = false;
    /**
     * Sum of finished laps. For example, 3000 ms before a pause plus a 2000 ms second lap gives
     * 5000 after the next pause.
     */
    private long accumulatedMs = 0L;
    /**
     * elapsedRealtime at the last start; it only counts while running is true.
     */
    private long lapStartElapsed = 0L;
    /**
     * 0 means no puzzle is bound; a nonzero value lets onPuzzleSelected tell a switch to another
     * puzzle from a reselection of the same one.
     */
    private long boundPuzzleId = 0L;
    /**
     * The data revision the timer state already reflects; -1 until the first view takes the
     * current one, so a rebuilt view does not handle an old revision again.
     */
    private long seenRevision = -1L;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The binding is gone after the view is destroyed, so the loop ends here without
            // reposting.
            if (binding == null) return;
            binding.tvStopwatch.setText(TimeFormatter.formatDuration(elapsedMs()));
            if (running) {
                // The loop reposts itself only while running, so a pause ends it after at most one
                // more frame.
                handler.postDelayed(this, 50);
            }
        }
    };

    @Override
    public FragmentPuzzleTimerBinding setBinding(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {
        return FragmentPuzzleTimerBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .init();

        // Activity scope shares the selection with the other screens that set it.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MainSharedViewModel.class);

        binding.btnStart.setOnClickListener(v -> startOrResume());
        binding.btnPause.setOnClickListener(v -> pause());
        binding.btnReset.setOnClickListener(v -> confirmReset());
        binding.btnSave.setOnClickListener(v -> confirmSave());

        sharedViewModel.getSelectedPuzzle().observe(getViewLifecycleOwner(), this::onPuzzleSelected);

        PuzzleEntity current = sharedViewModel.getSelectedPuzzleValue();
        if (current != null) {
            // A puzzle picked while the view was gone replaces the bound one and its progress.
            onPuzzleSelected(current);
        } else {
            bindNoPuzzle();
        }

        // A view built again while the clock runs shows its time and restarts the refresh loop
        // that onDestroyView stopped.
        binding.tvStopwatch.setText(TimeFormatter.formatDuration(elapsedMs()));
        updateStateLabel();
        if (running) {
            handler.post(tick);
        }

        AppUiSyncViewModel uiSync = new ViewModelProvider(requireActivity()).get(AppUiSyncViewModel.class);
        if (seenRevision < 0) {
            seenRevision = uiSync.getDataRevision().getValue();
        }
        uiSync.getDataRevision()
                .observe(getViewLifecycleOwner(), rev -> {
                    // Revisions already seen are ignored. A newer one stops and clears the timer
                    // and unbinds the puzzle.
                    if (rev == null || rev <= seenRevision || binding == null) return;
                    seenRevision = rev;
                    if (running || accumulatedMs > 0) {
                        pause();
                    }
                    accumulatedMs = 0L;
                    lapStartElapsed = 0L;
                    boundPuzzleId = 0L;
                    handler.removeCallbacks(tick);
                    binding.tvStopwatch.setText(TimeFormatter.formatDuration(0));
                    bindNoPuzzle();
                    updateStateLabel();
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        repo = PuzzleRepository.get(context);
    }

    /**
     * A null puzzle clears the clock and the labels. A different id while one is bound zeroes the
     * clock before binding the new one. For example, with id 7 bound and 40 s accumulated,
     * selecting 9 pauses, zeroes and shows 9.
     */
    private void onPuzzleSelected(PuzzleEntity puzzle) {
        if (puzzle == null) {
            if (running || accumulatedMs > 0) {
                pause();
                accumulatedMs = 0;
                lapStartElapsed = 0;
                handler.removeCallbacks(tick);
                binding.tvStopwatch.setText(TimeFormatter.formatDuration(0));
            }
            boundPuzzleId = 0;
            bindNoPuzzle();
            updateStateLabel();
            return;
        }

        // A first bind (boundPuzzleId 0) or reselecting the same id keeps the current time.
        if (boundPuzzleId != 0 && puzzle.getId() != boundPuzzleId) {
            if (running || accumulatedMs > 0) {
                pause();
                accumulatedMs = 0;
                lapStartElapsed = 0;
                handler.removeCallbacks(tick);
                binding.tvStopwatch.setText(TimeFormatter.formatDuration(0));
            }
        }
        bindPuzzle(puzzle);
    }

    private void bindNoPuzzle() {
        binding.tvPuzzleName.setText("请先在「拼图档案」中选择或新增一盒拼图");
        binding.tvPuzzleMeta.setText("—");
    }

    private void bindPuzzle(PuzzleEntity puzzle) {
        // This assignment is the only place a nonzero id gets bound.
        boundPuzzleId = puzzle.getId();
        binding.tvPuzzleName.setText(puzzle.getName());
        binding.tvPuzzleMeta.setText(puzzle.getPieceCount() + " 片 · " + puzzle.getBrand());
    }

    // ----- 计时逻辑 -----

    private long elapsedMs() {
        // While running, the live lap is added on top. For example, accumulated 3000, lap started
        // at 10000 and now 12500 gives 5500.
        if (running) {
            return accumulatedMs + (SystemClock.elapsedRealtime() - lapStartElapsed);
        }
        return accumulatedMs;
    }

    private void startOrResume() {
        // Checks the shared selection, not boundPuzzleId, so the puzzle picked elsewhere decides
        // whether timing may start.
        if (sharedViewModel.getSelectedPuzzleValue() == null) {
            ToastUtils.showToastSafely("请先在「拼图档案」中选择一盒拼图");
            return;
        }
        // A second start would overwrite lapStartElapsed and drop the lap in progress.
        if (running) return;
        lapStartElapsed = SystemClock.elapsedRealtime();
        running = true;
        updateStateLabel();
        // Removing first keeps a single tick loop even if one was already queued.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void pause() {
        if (!running) return;
        // The lap is folded in before running turns false, because elapsedMs stops adding the live
        // span once it is false.
        accumulatedMs += SystemClock.elapsedRealtime() - lapStartElapsed;
        running = false;
        handler.removeCallbacks(tick);
        binding.tvStopwatch.setText(TimeFormatter.formatDuration(accumulatedMs));
        updateStateLabel();
    }

    private void confirmReset() {
        // Nothing to clear when the clock reads 0 and is stopped.
        if (elapsedMs() <= 0 && !running) {
            ToastUtils.showToastSafely("当前没有可重置的进度");
            return;
        }
        new XPopup.Builder(requireContext())
                .asConfirm("重置计时",
                        "确定要清空当前进度吗？此操作不会删除已保存的成绩。",
                        () -> {
                            // pause folds the lap and stops the loop, and only then are both
                            // fields zeroed. Zeroing first would let pause add the lap back.
                            pause();
                            accumulatedMs = 0;
                            lapStartElapsed = 0;
                            binding.tvStopwatch.setText(TimeFormatter.formatDuration(0));
                            updateStateLabel();
                        }).show();
    }

    private void updateStateLabel() {
        if (binding == null) return;
        if (running) {
            binding.tvState.setText("进行中 · LIVE");
        } else {
            // A stopped clock with time on it counts as paused; at 0 it counts as ready.
            binding.tvState.setText(elapsedMs() > 0 ? "已暂停" : "就绪");
        }
        applyStopwatchCardStyle();
    }

    private void applyStopwatchCardStyle() {
        // Resources and colors need an attached context; without one the card keeps its last
        // style.
        if (binding == null || getContext() == null) return;
        MaterialCardView card = binding.cardStopwatch;
        int strokeRun = getResources().getDimensionPixelSize(R.dimen.stroke_timer_run);
        int strokeIdle = getResources().getDimensionPixelSize(R.dimen.stroke_timer_idle);
        if (running) {
            card.setStrokeWidth(strokeRun);
            card.setStrokeColor(ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.brand_lime)));
            card.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.brand_sky_soft));
            binding.tvState.setBackgroundResource(R.drawable.bg_chip_lime);
            binding.tvState.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.brand_navy));
        } else {
            card.setStrokeWidth(strokeIdle);
            card.setStrokeColor(ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.brand_cyan)));
            card.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.brand_sheet));
            binding.tvState.setBackgroundResource(R.drawable.bg_chip_outline_cyan);
            binding.tvState.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.brand_blue));
        }
    }

    // ----- 保存到成绩库 -----

    private void confirmSave() {
        PuzzleEntity puzzle = sharedViewModel.getSelectedPuzzleValue();
        if (puzzle == null) {
            ToastUtils.showToastSafely("请先选择拼图档案");
            return;
        }
        // The duration is taken at the tap. The clock keeps running while the dialog is open, but
        // the saved value does not grow.
        long duration = elapsedMs();
        if (duration <= 0) {
            ToastUtils.showToastSafely("计时尚未开始或仍为 0，无法保存");
            return;
        }
        // The stored alias is read when the dialog is built, and the same name is shown in the
        // prompt and saved.
        String alias = PrefsUtils.getString("puzzle_local_alias");
        if (TextUtils.isEmpty(alias)) {
            alias = DEFAULT_ALIAS;
        }
        String confirmContent = "将以昵称「" + alias + "」保存到成绩榜，是否继续？";
        // Copied into an effectively final local so the lambda can capture it.
        String finalAlias = alias;

        new XPopup.Builder(requireContext())
                .asConfirm("保存成绩", confirmContent,
                        () -> persistRecord(puzzle, duration, finalAlias))
                .show();
    }

    private void persistRecord(PuzzleEntity puzzle, long durationMs, String playerAlias) {
        LoadingDialogs.showLoading(requireContext());
        // The record gets a wall-clock time for when it was saved, while the duration comes from
        // the elapsed-realtime clock.
        PuzzleRecordEntity record = new PuzzleRecordEntity(
                puzzle.getId(),
                puzzle.getName(),
                puzzle.getPieceCount(),
                durationMs,
                System.currentTimeMillis(),
                playerAlias);

        // The loading dialog shown above is dismissed on both outcomes.
        repo.saveRecord(record, new PuzzleRepository.Callback<Long>() {
            @Override
            public void onSuccess(Long id) {
                LoadingDialogs.dismissLoading();
                ToastUtils.showToastSafely("已保存到成绩榜");
                // A saved result pauses the clock and clears it, so the same run cannot be saved
                // twice.
                pause();
                accumulatedMs = 0;
                lapStartElapsed = 0;
                binding.tvStopwatch.setText(TimeFormatter.formatDuration(0));
                updateStateLabel();
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialogs.dismissLoading();
                // On failure the clock is left as it was, so the same time can be saved again.
                ToastUtils.showToastSafely("保存失败，请重试");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Only the refresh loop stops here. Because time comes from elapsedRealtime, a running
        // clock keeps counting while the view is gone.
        handler.removeCallbacks(tick);
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }
}

package cn.belvetro.demo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import app.base.util.ActivityStack;
import app.base.util.LoadingDialogs;
import app.base.util.PrefsUtils;
import app.base.util.ToastUtils;
import app.puzzle.catalog.PuzzleRepository;
import cn.belvetro.demo.data.db.AppDatabase;
import cn.belvetro.demo.ui.activity.PuzzleMainActivity;

/** Shared by the tests: fresh app singletons per test, waiting on the io thread, finding views. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The app keeps singletons in statics, which outlive Robolectric's per-test application. */
    public static void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{PuzzleRepository.class, AppDatabase.class}) {
            Field f = c.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            f.set(null, null);
        }
        PrefsUtils.prefs = null;
        LoadingDialogs.loadingPopup = null;
        ToastUtils.toast = null;
        ActivityStack.stack.clear();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Starts the main activity and waits until the seed is done and its tab bar is built. */
    public static PuzzleMainActivity startApp() throws InterruptedException {
        PuzzleMainActivity activity = Robolectric.buildActivity(PuzzleMainActivity.class).setup().get();
        waitFor(() -> activity.binding.easyNavigationBar.getChildCount() == 2);
        return activity;
    }

    /** The activity's fragment of this type, or null before its tab was first shown. */
    public static <T> T fragment(PuzzleMainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the tab with this title in the navigation bar's tab row and returns its fragment. */
    public static <T> T openTab(PuzzleMainActivity activity, String title, Class<T> type) {
        ViewGroup row = (ViewGroup) activity.binding.easyNavigationBar.getChildAt(1);
        ((View) findText(row, title).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        T tab = fragment(activity, type);
        if (tab == null) {
            throw new AssertionError(title);
        }
        return tab;
    }

    /** Runs a query off the main thread, as Room requires. */
    public static <T> T offMain(Callable<T> query) throws Exception {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        return task.get();
    }

    /** Holds the repository's io thread after the work queued so far, until the latch counts down. */
    public static CountDownLatch holdIo(Context context) throws Exception {
        Field field = PuzzleRepository.class.getDeclaredField("io");
        field.setAccessible(true);
        CountDownLatch gate = new CountDownLatch(1);
        ((ExecutorService) field.get(PuzzleRepository.get(context))).execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        return gate;
    }

    /** Gives a view tree a 1080x1920 size so lists create their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first visible TextView under root whose text equals text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this text in the newest dialog (a popup's button or list row). */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = findText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

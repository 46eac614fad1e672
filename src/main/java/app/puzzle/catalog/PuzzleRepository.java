/*
 * Serves puzzles and play records from AppDatabase through one process-wide instance. Almost every
 * operation is queued on a single-thread executor, so operations run one at a time in submission
 * order. Results are posted back to the main thread. Void operations always post their Runnable,
 * even after a failure. Methods that take a Callback report either onSuccess or onError.
 * ensureSeed inserts the bundled catalog on first run and sets a preference flag. clearAllData
 * also sets that flag, so seeding does not refill a table that was cleared on purpose.
 */
package app.puzzle.catalog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.belvetro.demo.data.db.AppDatabase;

import app.base.util.PrefsUtils;

import app.data.model.PuzzleEntity;
import app.data.model.PuzzleRecordEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PuzzleRepository {

    private static final String TAG = "PuzzleRepository";
    /**
     * volatile lets the unlocked first check in get() see a fully constructed instance.
     */
    private static volatile PuzzleRepository INSTANCE;

    private final AppDatabase db;
    /**
     * Having only one worker thread is what orders every queued read and write relative to the
     * others.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    private PuzzleRepository(Context context) {
        this.db = AppDatabase.get(context);
    }

    /**
     * Double-checked locking. The context is used only by the first call; later calls return the
     * existing instance and ignore their argument.
     */
    public static PuzzleRepository get(Context context) {
        if (INSTANCE == null) {
            synchronized (PuzzleRepository.class) {
                if (INSTANCE == null) {
                    // The application context is passed so the long-lived instance holds no
                    // reference to an Activity.
                    INSTANCE = new PuzzleRepository(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Runs on the io thread from ensureSeed, and only when the puzzle table is empty. Puzzles and
     * records go in two separate transactions. If the second one fails, the puzzles stay stored
     * without records.
     */
    private void insertBundledCatalog() {
        final List<PuzzleEntity> puzzles = PuzzleCatalog.puzzles();
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                for (PuzzleEntity p : puzzles) {
                    db.puzzleDao().insert(p);
                }
            }
        });
        // Reads the rows back to learn the ids the database assigned. Index i matches catalog
        // entry i only if the table was empty and id order follows insertion order.
        List<PuzzleEntity> inserted = db.puzzleDao().allByIdOrder();
        long[] ids = new long[inserted.size()];
        String[] names = new String[inserted.size()];
        int[] pieceCounts = new int[inserted.size()];
        for (int i = 0; i < inserted.size(); i++) {
            PuzzleEntity p = inserted.get(i);
            ids[i] = p.getId();
            names[i] = p.getName();
            pieceCounts[i] = p.getPieceCount();
        }
        // Throws if fewer than 14 puzzles were read back, because the extra records use fixed
        // indices up to 13.
        final List<PuzzleRecordEntity> records = PuzzleCatalog.recordsForPuzzleIds(ids, names, pieceCounts);
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                for (PuzzleRecordEntity r : records) {
                    db.puzzleRecordDao().insert(r);
                }
            }
        });
        Log.i(TAG, "bundled catalog: puzzles=" + inserted.size() + ", records=" + records.size());
    }

    private void runOnMain(Runnable r) {
        // post queues the Runnable, so it runs after the main thread's current work, even when
        // called from the main thread.
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void clearAllData(final Runnable done) {
        io.execute(() -> {
            try {
                // Records are deleted before puzzles, inside one transaction, so either both
                // tables are emptied or neither is.
                db.runInTransaction(() -> {
                    db.puzzleRecordDao().clearAll();
                    db.puzzleDao().clear();
                });
                // The preference writes run only if the transaction succeeded. Setting the
                // bootstrap flag stops ensureSeed from refilling the emptied catalog.
                PrefsUtils.removeKey("puzzle_local_alias");
                PrefsUtils.putBoolean("puzzle_catalog_bootstrap_done", true);
            } catch (Exception e) {
                Log.e(TAG, "clearAllData", e);
            } finally {
                runOnMain(done);
            }
        });
    }

    public void clearAllRecords(final Runnable done) {
        io.execute(() -> {
            try {
                // Only records are removed; puzzles stay.
                db.puzzleRecordDao().clearAll();
            } catch (Exception e) {
                Log.e(TAG, "clearAllRecords", e);
            } finally {
                runOnMain(done);
            }
        });
    }

    /**
     * Runs on the calling thread, outside the io queue, so it is not ordered with pending async
     * writes.
     */
    public int countPuzzlesSync() {
        return db.puzzleDao().count();
    }

    public void deletePuzzle(final long puzzleId, final Runnable done) {
        io.execute(() -> {
            try {
                // One transaction deletes the puzzle's records and the puzzle itself, so no
                // records are left pointing at a missing puzzle.
                db.runInTransaction(() -> {
                    db.puzzleRecordDao().deleteByPuzzleId(puzzleId);
                    db.puzzleDao().deleteById(puzzleId);
                });
            } catch (Exception e) {
                Log.e(TAG, "deletePuzzle", e);
            } finally {
                runOnMain(done);
            }
        });
    }

    /**
     * Same behaviour as ensureSeed, under another name.
     */
    public void ensureCatalogReady(final Runnable done) {
        ensureSeed(done);
    }

    /**
     * Seeds only when the flag is unset and the puzzle table is empty. If the table already has
     * rows, the flag is still set, so the catalog is never added later. An exception before
     * putBoolean leaves the flag unset, so the next call tries again.
     */
    public void ensureSeed(final Runnable done) {
        io.execute(() -> {
            try {
                // 仅在首次引导且库为空时写入内置目录
                boolean bootstrapDone = PrefsUtils.getBoolean("puzzle_catalog_bootstrap_done", false);
                if (!bootstrapDone) {
                    int n = db.puzzleDao().count();
                    if (n == 0) {
                        insertBundledCatalog();
                    }
                    PrefsUtils.putBoolean("puzzle_catalog_bootstrap_done", true);
                }
            } catch (Exception e) {
                Log.e(TAG, "ensureSeed failed", e);
            } finally {
                // done runs after both success and failure, so the caller cannot tell from it
                // whether seeding worked.
                runOnMain(done);
            }
        });
    }

    public void getPuzzle(final long id, final Callback<PuzzleEntity> callback) {
        io.execute(() -> {
            try {
                // A missing row is not an exception. It reaches the callback as onError with
                // IllegalStateException("puzzle missing").
                PuzzleEntity p = db.puzzleDao().byId(id);
                runOnMain(() -> {
                    if (p != null) {
                        callback.onSuccess(p);
                    } else {
                        callback.onError(new IllegalStateException("puzzle missing"));
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "getPuzzle", e);
                runOnMain(() -> callback.onError(e));
            }
        });
    }

    public void insertPuzzle(PuzzleEntity entity, final Callback<Long> callback) {
        io.execute(() -> {
            try {
                long newId = db.puzzleDao().insert(entity);
                // Passes on whatever id the DAO insert returns.
                runOnMain(() -> callback.onSuccess(newId));
            } catch (Exception e) {
                Log.e(TAG, "insertPuzzle", e);
                runOnMain(() -> callback.onError(e));
            }
        });
    }

    /**
     * Snapshot of totals for display. bestElapsedMs is a boxed Long, so callers must check it for
     * null before unboxing.
     */
    public static class Aggregate {
        public final int puzzleCount;
        public final int recordCount;
        public final Long bestElapsedMs;

        public Aggregate(int puzzleCount, int recordCount, Long bestElapsedMs) {
            this.puzzleCount = puzzleCount;
            this.recordCount = recordCount;
            this.bestElapsedMs = bestElapsedMs;
        }
    }

    public void loadAggregate(final Callback<Aggregate> callback) {
        io.execute(() -> {
            try {
                // The three queries run without a transaction. Every write in this class goes
                // through the same single thread, so none of those writes can land between them.
                int puzzles = db.puzzleDao().count();
                int records = db.puzzleRecordDao().totalRecords();
                Long best = db.puzzleRecordDao().bestElapsedMsOverall();
                Aggregate agg = new Aggregate(puzzles, records, best);
                runOnMain(() -> callback.onSuccess(agg));
            } catch (Exception e) {
                Log.e(TAG, "loadAggregate", e);
                runOnMain(() -> callback.onError(e));
            }
        });
    }

    public void loadHistoryPage(final int offset, final int limit, final Callback<List<PuzzleRecordEntity>> callback) {
        io.execute(() -> {
            try {
                // offset and limit go to the DAO unchanged, with no range checks here.
                List<PuzzleRecordEntity> rows = db.puzzleRecordDao().historyPage(offset, limit);
                runOnMain(() -> callback.onSuccess(rows));
            } catch (Exception e) {
                Log.e(TAG, "loadHistoryPage", e);
                runOnMain(() -> callback.onError(e));
            }
        });
    }

    public void loadPuzzlePage(final int offset, final int limit, final Callback<List<PuzzleEntity>> callback) {
        io.execute(() -> {
            try {
                List<PuzzleEntity> rows = db.puzzleDao().page(offset, limit);
                runOnMain(() -> callback.onSuccess(rows));
            } catch (Exception e) {
                Log.e(TAG, "loadPuzzlePage", e);
                runOnMain(() -> callback.onError(e));
            }
        });
    }

    public void loadRankPage(final int pieceCount, final int offset, final int limit, final Callback<List<PuzzleRecordEntity>> callback) {
        io.execute(() -> {
            try {
                // The DAO takes (offset, limit, pieceCount), while this method takes pieceCount
                // first. The reorder is deliberate.
                List<PuzzleRecordEntity> rows = db.puzzleRecordDao().rankPageByPieceCount(offset, limit, pieceCount);
                runOnMain(() -> callback.onSuccess(rows));
            } catch (Exception e) {
                Log.e(TAG, "loadRankPage", e);
                runOnMain(() -> callback.onError(e));
            }
        });
    }

    public void saveRecord(PuzzleRecordEntity record, final Callback<Long> callback) {
        io.execute(() -> {
            try {
                long id = db.puzzleRecordDao().insert(record);
                runOnMain(() -> callback.onSuccess(id));
            } catch (Exception e) {
                Log.e(TAG, "saveRecord", e);
                runOnMain(() -> callback.onError(e));
            }
        });
    }

    /**
     * Queued tasks still finish. After this, any async method on the instance throws
     * RejectedExecutionException from execute, and INSTANCE keeps pointing to this same instance.
     */
    public void shutdown() {
        io.shutdown();
    }

    public void updatePuzzle(final PuzzleEntity entity, final Runnable done) {
        io.execute(() -> {
            try {
                // A failed update is only logged, and done still runs.
                db.puzzleDao().update(entity);
            } catch (Exception e) {
                Log.e(TAG, "updatePuzzle", e);
            } finally {
                runOnMain(done);
            }
        });
    }

    /**
     * Both methods are invoked on the main thread. Exactly one of them is called per request,
     * unless the callback itself throws.
     */
    public interface Callback<T> {
        void onError(Throwable t);

        void onSuccess(T value);
    }
}

/*
 * Exercises the puzzle repository against the app's Room database under Robolectric. Each test
 * resets the static singletons, fetches the repository and waits for its seed, then drives its
 * asynchronous methods through two blocking helpers. run turns an operation that takes a
 * completion Runnable into a wait. call turns an operation that takes a Callback into a return
 * value and keeps any error in a field for the test to check. The tests cover the one-time seed
 * across clearing all data, offset paging and sort order of the three lists, and what deleting a
 * puzzle does to records and the aggregate.
 */
package cn.belvetro.demo;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;
import java.util.function.Consumer;

import app.base.util.PrefsUtils;
import app.data.model.PuzzleEntity;
import app.data.model.PuzzleRecordEntity;
import app.puzzle.catalog.PuzzleRepository;

/** PuzzleRepository over the app's real Room database, as the tabs use it. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleRepositoryTest {

    private PuzzleRepository repo;
    /**
     * Cleared at the start of each call and set only by onError, so it reflects the most recent
     * call alone.
     */
    private Throwable error;

    @Before
    public void setUp() throws Exception {
        // Must run before get, or the static repository and database from an earlier test would be
        // reused with stale state.
        TestSupport.reset();
        repo = PuzzleRepository.get(RuntimeEnvironment.getApplication());
        run(repo::ensureSeed);
    }

    private void run(Consumer<Runnable> op) throws Exception {
        // A one-element array so the lambda can set the flag; waitFor idles the main looper while
        // polling it.
        boolean[] done = {false};
        op.accept(() -> done[0] = true);
        TestSupport.waitFor(() -> done[0]);
    }

    @SuppressWarnings("unchecked")
    private <T> T call(Consumer<PuzzleRepository.Callback<T>> op) throws Exception {
        // box[1] marks that either callback fired, so onError also ends the wait and the returned
        // value is then null.
        Object[] box = {null, null};
        error = null;
        op.accept(new PuzzleRepository.Callback<T>() {
            public void onError(Throwable t) { error = t; box[1] = 1; }
            public void onSuccess(T v) { box[0] = v; box[1] = 1; }
        });
        TestSupport.waitFor(() -> box[1] != null);
        // Unchecked: the caller's T must match what the repository passes to onSuccess.
        return (T) box[0];
    }

    private List<PuzzleRecordEntity> history() throws Exception {
        // A page size of 100 is above the 33 seeded records, so one page holds the whole history.
        return call(cb -> repo.loadHistoryPage(0, 100, cb));
    }

    @Test
    public void seedPairsRecordsRunsOnceAndIsNotRepeatedAfterClearAllData() throws Exception {
        List<PuzzleEntity> puzzles = call(cb -> repo.loadPuzzlePage(0, 100, cb));
        assertEquals(29, puzzles.size());
        Map<Long, PuzzleEntity> byId = new HashMap<>();
        puzzles.forEach(p -> byId.put(p.getId(), p));
        List<PuzzleRecordEntity> records = history();
        assertEquals(33, records.size());
        for (PuzzleRecordEntity r : records) {
            PuzzleEntity p = byId.get(r.getPuzzleId());
            assertEquals(r.getPuzzleNameSnapshot(), p.getName());
            assertEquals(r.getPieceCount(), p.getPieceCount());
        }

        // A second seed on a filled database must add nothing: the counts stay 29 and 33.
        run(repo::ensureSeed);
        PuzzleRepository.Aggregate agg = call(repo::loadAggregate);
        assertEquals(29, agg.puzzleCount);
        assertEquals(33, agg.recordCount);

        // Set so the last check shows that clearAllData also blanks this preference.
        PrefsUtils.putString("puzzle_local_alias", "阿明");
        run(repo::clearAllData);
        run(repo::ensureSeed);
        agg = call(repo::loadAggregate);
        assertEquals(0, agg.puzzleCount);
        assertEquals(0, agg.recordCount);
        // With no records the best time is null, not zero.
        assertNull(agg.bestElapsedMs);
        assertEquals("", PrefsUtils.getString("puzzle_local_alias"));
    }

    @Test
    public void pagesKeepTheirOrderAndContinueByOffset() throws Exception {
        // Oldest completion / creation but newest id: must sort last, not first.
        this.<Long>call(cb -> repo.saveRecord(new PuzzleRecordEntity(1, "旧", 1000, 1, 0, "x"), cb));
        this.<Long>call(cb -> repo.insertPuzzle(new PuzzleEntity("旧", 1000, "b", 0, ""), cb));

        List<PuzzleRecordEntity> hist = new ArrayList<>();
        // Offsets 0, 10, 20 and 30 with size 10: the last page holds the remaining 4 of 34 rows;
        // strict ordering also proves no row repeats across pages.
        for (int off = 0; off <= 30; off += 10) {
            final int o = off;
            hist.addAll(this.<List<PuzzleRecordEntity>>call(cb -> repo.loadHistoryPage(o, 10, cb)));
        }
        assertEquals(34, hist.size());
        for (int i = 1; i < hist.size(); i++) {
            assertTrue(hist.get(i - 1).getCompletedAt() > hist.get(i).getCompletedAt());
        }

        List<PuzzleEntity> arch = new ArrayList<>();
        for (int off = 0; off <= 20; off += 10) {
            final int o = off;
            arch.addAll(this.<List<PuzzleEntity>>call(cb -> repo.loadPuzzlePage(o, 10, cb)));
        }
        assertEquals(30, arch.size());
        for (int i = 1; i < arch.size(); i++) {
            assertTrue(arch.get(i - 1).getCreatedAt() > arch.get(i).getCreatedAt());
        }

        // Counted from the full history, so the rank loop does not depend on the seeded group
        // size.
        long inGroup = hist.stream().filter(r -> r.getPieceCount() == 1000).count();
        List<PuzzleRecordEntity> rank = new ArrayList<>();
        // Steps by the page size 4 until the offset passes the group size; with 13 records the
        // offsets run 0 to 16 and the last page is empty.
        for (int off = 0; off < inGroup + 4; off += 4) {
            final int o = off;
            rank.addAll(this.<List<PuzzleRecordEntity>>call(cb -> repo.loadRankPage(1000, o, 4, cb)));
        }
        assertEquals(inGroup, rank.size());
        // The inserted record's 1 ms is the smallest time, so it leads the ranking despite its old
        // completion time.
        assertEquals(1, rank.get(0).getElapsedMs());
        for (int i = 1; i < rank.size(); i++) {
            assertEquals(1000, rank.get(i).getPieceCount());
            assertTrue(rank.get(i - 1).getElapsedMs() < rank.get(i).getElapsedMs());
        }
    }

    @Test
    public void deleteTakesRecordsAggregateTracksMinimumMissingPuzzleErrors() throws Exception {
        PuzzleRepository.Aggregate agg = call(repo::loadAggregate);
        PuzzleRecordEntity best = Collections.min(history(),
                Comparator.comparingLong(PuzzleRecordEntity::getElapsedMs));
        assertEquals(best.getElapsedMs(), (long) agg.bestElapsedMs);

        long id = best.getPuzzleId();
        run(done -> repo.deletePuzzle(id, done));
        List<PuzzleRecordEntity> left = history();
        assertTrue(left.stream().noneMatch(r -> r.getPuzzleId() == id));
        agg = call(repo::loadAggregate);
        assertEquals(28, agg.puzzleCount);
        assertEquals(left.size(), agg.recordCount);
        assertEquals(left.stream().mapToLong(PuzzleRecordEntity::getElapsedMs).min().getAsLong(),
                (long) agg.bestElapsedMs);

        // getPuzzle on a deleted id reports through onError with an IllegalStateException, so call
        // returns null.
        assertNull(this.<PuzzleEntity>call(cb -> repo.getPuzzle(id, cb)));
        assertTrue(error instanceof IllegalStateException);
    }
}

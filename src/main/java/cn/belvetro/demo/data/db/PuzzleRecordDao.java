/*
 * Room queries on the puzzle_records table, covering inserts, deletes of all records or one
 * puzzle's records, the count and the fastest time, and paged history or per-piece-count rankings.
 */
package cn.belvetro.demo.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.data.model.PuzzleRecordEntity;

import java.util.List;

@Dao
public interface PuzzleRecordDao {

    @Insert
    long insert(PuzzleRecordEntity record);

    /**
     * Only the records are removed; the puzzles rows stay.
     */
    @Query("DELETE FROM puzzle_records")
    void clearAll();

    /**
     * Only this puzzle's records are removed; the puzzles row with that id is not touched.
     */
    @Query("DELETE FROM puzzle_records WHERE puzzleId = :puzzleId")
    void deleteByPuzzleId(long puzzleId);

    /**
     * AppStartTest reads this count after seeding to confirm that no duplicate records were added.
     */
    @Query("SELECT COUNT(*) FROM puzzle_records")
    int totalRecords();

    /** 全部成绩中的最短耗时，没有成绩时为 null。 */
    @Query("SELECT MIN(elapsedMs) FROM puzzle_records")
    Long bestElapsedMsOverall();

    /** 最新完成的在前。 */
    @Query("SELECT * FROM puzzle_records ORDER BY completedAt DESC, id DESC LIMIT :limit OFFSET :offset")
    List<PuzzleRecordEntity> historyPage(int offset, int limit);

    /** 同一片数分组内按耗时从短到长。 */
    @Query("SELECT * FROM puzzle_records WHERE pieceCount = :pieceCount ORDER BY elapsedMs ASC, id ASC LIMIT :limit OFFSET :offset")
    List<PuzzleRecordEntity> rankPageByPieceCount(int offset, int limit, int pieceCount);
}

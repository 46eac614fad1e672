/*
 * Defines the Room row for one finished puzzle in the "puzzle_records" table, holding the puzzle
 * id, a copy of its name, piece count, elapsed time in milliseconds, completion timestamp and
 * player alias. Two indexes back record lookups: a composite one on (pieceCount, elapsedMs), whose
 * column order suits filtering by piece count then ordering by time, and one on puzzleId.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 完成记录
 */
@Entity(
        tableName = "puzzle_records",
        indices = {
                @Index(value = {"pieceCount", "elapsedMs"}),
                @Index(value = "puzzleId")
        }
)
public class PuzzleRecordEntity {

    // Left at 0 by the constructor so that Room generates the key when the record is inserted.
    @PrimaryKey(autoGenerate = true)
    private long id;

    // 关联拼图 id
    private long puzzleId;

    // 拼图名称快照
    private String puzzleNameSnapshot;

    // 拼图块数
    private int pieceCount;

    // 用时毫秒
    private long elapsedMs;

    // 完成时间戳
    private long completedAt;

    // 玩家昵称
    private String playerAlias;

    // Stores the name and piece count in the record's own columns, so the record keeps the values
    // given here even if the puzzle row changes later; puzzleId is not declared as a foreign key,
    // so Room does not check it.
    public PuzzleRecordEntity(
            long puzzleId,
            String puzzleNameSnapshot,
            int pieceCount,
            long elapsedMs,
            long completedAt,
            String playerAlias) {
        this.puzzleId = puzzleId;
        this.puzzleNameSnapshot = puzzleNameSnapshot;
        this.pieceCount = pieceCount;
        this.elapsedMs = elapsedMs;
        this.completedAt = completedAt;
        this.playerAlias = playerAlias;
    }

    public long getCompletedAt() {
        return completedAt;
    }

    public long getElapsedMs() {
        return elapsedMs;
    }

    public long getId() {
        return id;
    }

    public int getPieceCount() {
        return pieceCount;
    }

    public String getPlayerAlias() {
        return playerAlias;
    }

    public long getPuzzleId() {
        return puzzleId;
    }

    public String getPuzzleNameSnapshot() {
        return puzzleNameSnapshot;
    }

    public void setCompletedAt(long completedAt) {
        this.completedAt = completedAt;
    }

    public void setElapsedMs(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPieceCount(int pieceCount) {
        this.pieceCount = pieceCount;
    }

    public void setPlayerAlias(String playerAlias) {
        this.playerAlias = playerAlias;
    }

    public void setPuzzleId(long puzzleId) {
        this.puzzleId = puzzleId;
    }

    public void setPuzzleNameSnapshot(String puzzleNameSnapshot) {
        this.puzzleNameSnapshot = puzzleNameSnapshot;
    }
}

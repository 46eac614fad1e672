/*
 * Room queries on the puzzles table, covering insert and update, lookup by id, a row count,
 * deletes, and reads either in id order or as pages with the newest first.
 */
package cn.belvetro.demo.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.data.model.PuzzleEntity;

import java.util.List;

@Dao
public interface PuzzleDao {

    /**
     * Returns the row id that the database generated for the new puzzle.
     */
    @Insert
    long insert(PuzzleEntity puzzle);

    @Update
    void update(PuzzleEntity puzzle);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM puzzles WHERE id = :id")
    PuzzleEntity byId(long id);

    @Query("SELECT COUNT(*) FROM puzzles")
    int count();

    @Query("DELETE FROM puzzles")
    void clear();

    @Query("DELETE FROM puzzles WHERE id = :id")
    void deleteById(long id);

    /** 按 id 升序：内置目录按此顺序为成绩配对拼图。 */
    @Query("SELECT * FROM puzzles ORDER BY id ASC")
    List<PuzzleEntity> allByIdOrder();

    /** 最新创建的在前。 */
    @Query("SELECT * FROM puzzles ORDER BY createdAt DESC, id DESC LIMIT :limit OFFSET :offset")
    List<PuzzleEntity> page(int offset, int limit);
}

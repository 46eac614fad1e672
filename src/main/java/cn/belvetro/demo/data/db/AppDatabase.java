/*
 * Room database over the puzzles and puzzle_records tables, at schema version 1 with no exported
 * schema. get() opens it once per process and serves as the source of both DAOs.
 */
package cn.belvetro.demo.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.model.PuzzleEntity;
import app.data.model.PuzzleRecordEntity;

/**
 * 本地拼图档案与成绩库。
 */
@Database(entities = {PuzzleEntity.class, PuzzleRecordEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // This field is volatile so that the double-checked lock in get() hands other threads a fully
    // built instance.
    private static volatile AppDatabase INSTANCE;

    public abstract PuzzleDao puzzleDao();

    public abstract PuzzleRecordDao puzzleRecordDao();

    public static AppDatabase get(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The database is built on the application context so the singleton holds no
                    // activity. Once the instance exists, later callers' contexts are ignored.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "puzzle_timer.db").build();
                }
            }
        }
        return INSTANCE;
    }
}

/*
 * Pairs a caller-assigned rank with the PuzzleRecordEntity shown in that place; nothing here
 * derives the rank from the record.
 */
package app.ui.list;

import app.data.model.PuzzleRecordEntity;

public class RankItem {
    public final int rank;
    public final PuzzleRecordEntity record;

    public RankItem(int rank, PuzzleRecordEntity record) {
        this.rank = rank;
        this.record = record;
    }

    public int getRank() {
        return rank;
    }

    public PuzzleRecordEntity getRecord() {
        return record;
    }
}

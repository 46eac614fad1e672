/*
 * Keeps the currently selected puzzle in LiveData so observers share one selection. Updates and
 * clears by id leave it alone unless the id matches the held puzzle.
 */
package cn.belvetro.demo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.PuzzleEntity;

public class MainSharedViewModel extends ViewModel {
    private final MutableLiveData<PuzzleEntity> selectedPuzzle = new MutableLiveData<>();

    public LiveData<PuzzleEntity> getSelectedPuzzle() {
        return selectedPuzzle;
    }

    public PuzzleEntity getSelectedPuzzleValue() {
        return selectedPuzzle.getValue();
    }

    public void selectPuzzle(PuzzleEntity item) {
        selectedPuzzle.setValue(item);
    }

    public void applyUpdatedPuzzle(PuzzleEntity updatedPuzzle) {
        PuzzleEntity current = selectedPuzzle.getValue();
        // With puzzle 7 selected, an update for puzzle 9 is ignored; with nothing selected,
        // nothing is set.
        if (current != null && current.getId() == updatedPuzzle.getId()) {
            selectedPuzzle.setValue(updatedPuzzle);
        }
    }

    public void clearSelectedPuzzle() {
        selectedPuzzle.setValue(null);
    }

    public void clearSelectionIfMatches(long puzzleId) {
        PuzzleEntity current = selectedPuzzle.getValue();
        if (current != null && current.getId() == puzzleId) {
            selectedPuzzle.setValue(null);
        }
    }
}

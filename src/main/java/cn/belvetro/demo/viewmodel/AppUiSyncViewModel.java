/*
 * Holds a revision counter starting at 0 that notifyDataStoresChanged raises by one, e.g. 0 to 1,
 * so observers of getDataRevision get a new value.
 */
package cn.belvetro.demo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AppUiSyncViewModel extends ViewModel {

    private final MutableLiveData<Long> dataRevision = new MutableLiveData<>(0L);

    public LiveData<Long> getDataRevision() {
        return dataRevision;
    }

    public void notifyDataStoresChanged() {
        Long current = dataRevision.getValue();
        // setValue must run on the main thread.
        dataRevision.setValue(current == null ? 1L : current + 1L);
    }
}

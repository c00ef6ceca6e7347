/*
 * Process-wide LiveData of pending UserVipState lists, built when getInstance first loads the
 * holder class. setPending must be called on the main thread; postPending may come from any
 * thread, and only the latest of rapid posts reaches observers.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import app.vip.model.UserVipState;

import java.util.List;

public class PendingStateLiveData extends MutableLiveData<List<UserVipState>> {
    public static class PendingStateHolder {
        public static PendingStateLiveData INSTANCE = new PendingStateLiveData();
    }

    public static PendingStateLiveData getInstance() {
        return PendingStateHolder.INSTANCE;
    }

    @MainThread
    public void setPending(List<UserVipState> pending) {
        this.setValue(pending);
    }

    @WorkerThread
    public void postPending(List<UserVipState> pending) {
        this.postValue(pending);
    }

    private PendingStateLiveData() {
    }
}

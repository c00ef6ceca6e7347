/*
 * Process-wide LiveData of UserVipState lists, created when getInstance first loads the holder
 * class. Call setActive on the main thread; postActive hands the value to the main thread, where
 * rapid posts collapse to the latest one.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import app.vip.model.UserVipState;

import java.util.List;

public class ActiveStateLiveData extends MutableLiveData<List<UserVipState>> {
    public static class ActiveStateHolder {
        public static ActiveStateLiveData INSTANCE = new ActiveStateLiveData();
    }

    public static ActiveStateLiveData getInstance() {
        return ActiveStateHolder.INSTANCE;
    }

    @MainThread
    public void setActive(List<UserVipState> states) {
        this.setValue(states);
    }

    @WorkerThread
    public void postActive(List<UserVipState> states) {
        this.postValue(states);
    }

    private ActiveStateLiveData() {
    }
}

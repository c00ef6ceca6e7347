/*
 * Process-wide LiveData of UserVipState lists, created when getInstance first loads the holder
 * class. setStates writes synchronously on the main thread. postStates can be called from a worker
 * thread, and when posts come quickly, observers see only the last one.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import app.vip.model.UserVipState;

import java.util.List;

public class UserStateListLiveData extends MutableLiveData<List<UserVipState>> {
    public static class UserStateListHolder {
        public static UserStateListLiveData INSTANCE = new UserStateListLiveData();
    }

    public static UserStateListLiveData getInstance() {
        return UserStateListHolder.INSTANCE;
    }

    @MainThread
    public void setStates(List<UserVipState> states) {
        this.setValue(states);
    }

    @WorkerThread
    public void postStates(List<UserVipState> states) {
        this.postValue(states);
    }

    private UserStateListLiveData() {
    }
}

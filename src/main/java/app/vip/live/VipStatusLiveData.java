/*
 * Process-wide Boolean LiveData that starts at false instead of null, so getValue returns a value
 * before anything else writes.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

public class VipStatusLiveData extends MutableLiveData<Boolean> {
    public static class VipStatusHolder {
        public static VipStatusLiveData INSTANCE = new VipStatusLiveData();
    }

    public static VipStatusLiveData getInstance() {
        return VipStatusHolder.INSTANCE;
    }

    @MainThread
    public void setStatus(boolean isVip) {
        this.setValue(isVip);
    }

    @WorkerThread
    public void postStatus(boolean isVip) {
        this.postValue(isVip);
    }

    private VipStatusLiveData() {
        // setValue asserts the main thread, so the first getInstance call must happen there or
        // initialisation throws.
        setStatus(false);
    }
}

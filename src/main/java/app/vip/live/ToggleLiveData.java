/*
 * Process-wide Boolean LiveData created lazily through its holder class. getValue is null until
 * setToggle on the main thread, or postToggle from another thread, stores a value.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

public class ToggleLiveData extends MutableLiveData<Boolean> {
    public static class ToggleHolder {
        public static ToggleLiveData INSTANCE = new ToggleLiveData();
    }

    public static ToggleLiveData getInstance() {
        return ToggleHolder.INSTANCE;
    }

    @MainThread
    public void setToggle(boolean isVip) {
        this.setValue(isVip);
    }

    @WorkerThread
    public void postToggle(boolean isVip) {
        this.postValue(isVip);
    }

    private ToggleLiveData() {
    }
}

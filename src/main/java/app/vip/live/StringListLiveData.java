/*
 * Process-wide LiveData of string lists, created when getInstance first loads the holder class. It
 * holds null until a list is supplied by setNames on the main thread or by postNames from any
 * thread.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class StringListLiveData extends MutableLiveData<List<String>> {

    public static class StringListHolder {
        public static StringListLiveData INSTANCE = new StringListLiveData();
    }

    public static StringListLiveData getInstance() {
        return StringListHolder.INSTANCE;
    }

    @MainThread
    public void setNames(List<String> names) {
        this.setValue(names);
    }

    @WorkerThread
    public void postNames(List<String> names) {
        this.postValue(names);
    }

    private StringListLiveData() {
    }
}

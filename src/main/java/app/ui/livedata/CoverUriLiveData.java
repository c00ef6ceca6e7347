/*
 * Holds a single shared Uri that any observer can watch; assign replaces it on the main thread,
 * and post replaces it from other threads.
 */
package app.ui.livedata;

import android.net.Uri;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

public class CoverUriLiveData extends MutableLiveData<Uri> {

    private CoverUriLiveData() {
    }

    public static class InstanceHolder {
        public static CoverUriLiveData instance = new CoverUriLiveData();
    }

    public static CoverUriLiveData getInstance() {
        return CoverUriLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(Uri value) {
        setValue(value);
    }

    @WorkerThread
    public void post(Uri value) {
        // postValue hands the value to the main thread; if several posts land before that runs,
        // only the last one is delivered.
        postValue(value);
    }
}

/*
 * Keeps one process-wide Uri that observers can watch, with a main-thread way and a worker-thread
 * way to replace it.
 */
package app.ui.livedata;

import android.net.Uri;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

public class AvatarUriLiveData extends MutableLiveData<Uri> {

    private AvatarUriLiveData() {
    }

    public static class InstanceHolder {
        /**
         * Created when this holder class is first loaded, so the single instance is built lazily
         * and only once.
         */
        public static AvatarUriLiveData instance = new AvatarUriLiveData();
    }

    public static AvatarUriLiveData getInstance() {
        return AvatarUriLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(Uri value) {
        setValue(value);
    }

    @WorkerThread
    public void post(Uri value) {
        postValue(value);
    }
}

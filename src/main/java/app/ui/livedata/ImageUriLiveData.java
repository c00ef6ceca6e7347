/*
 * Keeps one shared Uri for observers; callers replace it with assign on the main thread or with
 * post from a background thread.
 */
package app.ui.livedata;

import android.net.Uri;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

public class ImageUriLiveData extends MutableLiveData<Uri> {

    private ImageUriLiveData() {
    }

    public static class InstanceHolder {
        public static ImageUriLiveData instance = new ImageUriLiveData();
    }

    public static ImageUriLiveData getInstance() {
        return ImageUriLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(Uri value) {
        // Setting the same Uri again still notifies observers, because LiveData does not compare
        // values.
        setValue(value);
    }

    @WorkerThread
    public void post(Uri value) {
        postValue(value);
    }
}

/*
 * Holds the shared list of cached image paths. ImageCacheManager.reloadCacheList fills it with
 * newest-first paths from its main-thread onSuccess.
 */
package app.report.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ReportImagePathLiveData extends MutableLiveData<List<String>> {

    public static class InstanceHolder {
        /**
         * Created lazily on the first getInstance call.
         */
        public static ReportImagePathLiveData INSTANCE = new ReportImagePathLiveData();
    }

    public static ReportImagePathLiveData getInstance() {
        return ReportImagePathLiveData.InstanceHolder.INSTANCE;
    }

    /**
     * The private constructor keeps the shared instance as the only one.
     */
    private ReportImagePathLiveData() {

    }

    @MainThread
    public void setList(List<String> list) {
        super.setValue(list);
    }

    @WorkerThread
    public void postList(List<String> list) {
        super.postValue(list);
    }
}

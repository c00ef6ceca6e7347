/*
 * Holds one shared ReportGenPicRecord for observers; assign sets it on the main thread and post
 * sets it from a worker thread.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;

public class ReportGenPicLiveData extends MutableLiveData<ReportGenPicRecord> {

    private ReportGenPicLiveData() {
    }

    public static class InstanceHolder {
        /**
         * Loaded on first access through getInstance, so the single instance exists only once it
         * is needed.
         */
        public static ReportGenPicLiveData instance = new ReportGenPicLiveData();
    }

    public static ReportGenPicLiveData getInstance() {
        return ReportGenPicLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(ReportGenPicRecord value) {
        setValue(value);
    }

    @WorkerThread
    public void post(ReportGenPicRecord value) {
        // Delivery waits for the main thread, and an earlier pending post is overwritten.
        postValue(value);
    }
}

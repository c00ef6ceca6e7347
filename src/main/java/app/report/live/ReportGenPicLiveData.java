/*
 * Holds a shared list of generated-picture report records for observers. setList replaces it
 * synchronously on the main thread, and postList schedules the replacement from worker threads.
 */
package app.report.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;

import java.util.List;

public class ReportGenPicLiveData extends MutableLiveData<List<ReportGenPicRecord>> {

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched by getInstance.
         */
        public static ReportGenPicLiveData INSTANCE = new ReportGenPicLiveData();
    }

    public static ReportGenPicLiveData getInstance() {
        return ReportGenPicLiveData.InstanceHolder.INSTANCE;
    }

    @MainThread
    public void setList(List<ReportGenPicRecord> list) {
        super.setValue(list);
    }

    @WorkerThread
    public void postList(List<ReportGenPicRecord> list) {
        super.postValue(list);
    }
}

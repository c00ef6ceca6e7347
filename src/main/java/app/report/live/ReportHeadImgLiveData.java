/*
 * Holds a shared list of head-image report records that observers watch. setList swaps the list on
 * the main thread, and postList defers the swap to the main thread from worker threads.
 */
package app.report.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.ReportHeadImgRecord;

import java.util.List;

public class ReportHeadImgLiveData extends MutableLiveData<List<ReportHeadImgRecord>> {

    public static class InstanceHolder {
        /**
         * Created when getInstance first loads InstanceHolder.
         */
        public static ReportHeadImgLiveData INSTANCE = new ReportHeadImgLiveData();
    }

    public static ReportHeadImgLiveData getInstance() {
        return ReportHeadImgLiveData.InstanceHolder.INSTANCE;
    }

    @MainThread
    public void setList(List<ReportHeadImgRecord> list) {
        super.setValue(list);
    }

    @WorkerThread
    public void postList(List<ReportHeadImgRecord> list) {
        super.postValue(list);
    }
}

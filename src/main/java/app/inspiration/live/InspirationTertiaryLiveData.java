/*
 * Holds a third shared list of inspiration items, kept apart from the other two lists. setList is
 * for the main thread, and postList queues the change from worker threads.
 */
package app.inspiration.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import java.util.List;

public class InspirationTertiaryLiveData extends MutableLiveData<List<InspirationBean>> {

    public static class InstanceHolder {
        /**
         * Built on first use, when getInstance first loads InstanceHolder.
         */
        public static InspirationTertiaryLiveData INSTANCE = new InspirationTertiaryLiveData();
    }

    public static InspirationTertiaryLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The private constructor leaves getInstance as the only source of an instance.
     */
    private InspirationTertiaryLiveData() {

    }

    @MainThread
    public void setList(List<InspirationBean> list) {
        super.setValue(list);
    }

    @WorkerThread
    public void postList(List<InspirationBean> list) {
        super.postValue(list);
    }
}

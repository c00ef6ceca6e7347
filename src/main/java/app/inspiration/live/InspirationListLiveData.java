/*
 * Holds one shared list of inspiration items for the whole process. Observers watch it from the
 * UI. setList replaces the value at once on the main thread, and postList queues the replacement
 * from worker threads.
 */
package app.inspiration.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import java.util.List;

public class InspirationListLiveData extends MutableLiveData<List<InspirationBean>> {

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        public static InspirationListLiveData INSTANCE = new InspirationListLiveData();
    }

    public static InspirationListLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The private constructor leaves getInstance as the only way to reach an instance.
     */
    private InspirationListLiveData() {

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

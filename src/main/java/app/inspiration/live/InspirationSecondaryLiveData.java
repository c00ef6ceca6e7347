/*
 * Holds a second, separate shared list of inspiration items for the process. setList updates it
 * synchronously on the main thread. postList hands the update to the main thread from a worker
 * thread.
 */
package app.inspiration.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import java.util.List;

public class InspirationSecondaryLiveData extends MutableLiveData<List<InspirationBean>> {

    public static class InstanceHolder {
        /**
         * Created lazily when InstanceHolder is first loaded by getInstance.
         */
        public static InspirationSecondaryLiveData INSTANCE = new InspirationSecondaryLiveData();
    }

    public static InspirationSecondaryLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The private constructor means callers share the one instance returned by getInstance.
     */
    private InspirationSecondaryLiveData() {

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

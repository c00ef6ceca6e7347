/*
 * Holds the shared list of InspirationBean items; append grows it by building a combined list,
 * while assign and postAll swap in a whole new list.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import java.util.ArrayList;
import java.util.List;

public class InspirationListLiveData extends MutableLiveData<List<InspirationBean>> {

    private InspirationListLiveData() {
    }

    public static class InstanceHolder {
        public static InspirationListLiveData instance = new InspirationListLiveData();
    }

    public static InspirationListLiveData getInstance() {
        return InspirationListLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void append(List<InspirationBean> elementList) {
        // A null or empty batch changes nothing and sends no update to observers.
        if (elementList != null && !elementList.isEmpty()) {
            List<InspirationBean> value = getValue();
            // A fresh list is built instead of adding to the current one, so the list observers
            // already hold stays as it was; for example, current [a, b] plus [c] yields a new [a,
            // b, c].
            List<InspirationBean> concat = new ArrayList<>();
            if (value != null) {
                concat.addAll(value);
            }
            concat.addAll(elementList);
            assign(concat);
        }
    }

    @MainThread
    public void assign(List<InspirationBean> value) {
        setValue(value);
    }

    @WorkerThread
    public void postAll(List<InspirationBean> value) {
        // Replaces the whole list from any thread; a null here clears the value seen by observers.
        postValue(value);
    }
}

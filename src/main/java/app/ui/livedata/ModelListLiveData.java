/*
 * Shares one list of ModelRecord items across the process, with a main-thread append that
 * concatenates and two ways to replace the list whole.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

import java.util.ArrayList;
import java.util.List;

public class ModelListLiveData extends MutableLiveData<List<ModelRecord>> {

    private ModelListLiveData() {
    }

    public static class InstanceHolder {
        public static ModelListLiveData instance = new ModelListLiveData();
    }

    public static ModelListLiveData getInstance() {
        return ModelListLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void append(List<ModelRecord> elementList) {
        // Nothing happens for a null or empty batch, so the current list and its observers are
        // left alone.
        if (elementList != null && !elementList.isEmpty()) {
            List<ModelRecord> value = getValue();
            // Old items come first, then the new batch in its given order; e.g. [m1] plus [m2, m3]
            // gives [m1, m2, m3] as a new list object.
            List<ModelRecord> concat = new ArrayList<>();
            if (value != null) {
                concat.addAll(value);
            }
            concat.addAll(elementList);
            assign(concat);
        }
    }

    @MainThread
    public void assign(List<ModelRecord> value) {
        setValue(value);
    }

    @WorkerThread
    public void postAll(List<ModelRecord> value) {
        // Safe from worker threads only in the LiveData sense: rapid posts collapse to the last
        // one.
        postValue(value);
    }
}

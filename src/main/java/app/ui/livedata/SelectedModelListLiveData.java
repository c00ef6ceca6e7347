/*
 * Holds a shared list of ModelRecord items kept apart from ModelListLiveData; append adds to the
 * end, while assign and postAll set the whole list.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

import java.util.ArrayList;
import java.util.List;

public class SelectedModelListLiveData extends MutableLiveData<List<ModelRecord>> {

    private SelectedModelListLiveData() {
    }

    public static class InstanceHolder {
        public static SelectedModelListLiveData instance = new SelectedModelListLiveData();
    }

    public static SelectedModelListLiveData getInstance() {
        return SelectedModelListLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void append(List<ModelRecord> elementList) {
        // A null or empty argument is ignored, so calling append with nothing sends no
        // notification.
        if (elementList != null && !elementList.isEmpty()) {
            List<ModelRecord> value = getValue();
            // The merge goes into a new list rather than the current one, so a list an observer
            // already received is never changed; [a] plus [b] becomes a separate [a, b].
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
        // Replaces rather than appends; duplicates are not filtered on either path.
        postValue(value);
    }
}

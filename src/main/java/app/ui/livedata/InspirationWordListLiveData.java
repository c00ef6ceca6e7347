/*
 * Holds the shared list of InspirationWordBean entries; append adds a batch to the end, and assign
 * or postAll replace the list outright.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;

import java.util.ArrayList;
import java.util.List;

public class InspirationWordListLiveData extends MutableLiveData<List<InspirationWordBean>> {

    private InspirationWordListLiveData() {
    }

    public static class InstanceHolder {
        public static InspirationWordListLiveData instance = new InspirationWordListLiveData();
    }

    public static InspirationWordListLiveData getInstance() {
        return InspirationWordListLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void append(List<InspirationWordBean> elementList) {
        // The guard skips null or empty input, so no observer is woken for nothing.
        if (elementList != null && !elementList.isEmpty()) {
            List<InspirationWordBean> value = getValue();
            // Copying into a new ArrayList keeps the earlier list untouched; when no value exists
            // yet, the result is just the new batch, for example null plus [x] gives [x].
            List<InspirationWordBean> concat = new ArrayList<>();
            if (value != null) {
                concat.addAll(value);
            }
            concat.addAll(elementList);
            // Goes through assign, so append has the same main-thread rule as setValue.
            assign(concat);
        }
    }

    @MainThread
    public void assign(List<InspirationWordBean> value) {
        setValue(value);
    }

    @WorkerThread
    public void postAll(List<InspirationWordBean> value) {
        // Posted lists are not merged with the current value: the last one posted wins.
        postValue(value);
    }
}

/*
 * Shares one list of strings across the process; append concatenates a batch onto the current
 * list, and assign or postAll replace it.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class StringListLiveData extends MutableLiveData<List<String>> {

    private StringListLiveData() {
    }

    public static class InstanceHolder {
        public static StringListLiveData instance = new StringListLiveData();
    }

    public static StringListLiveData getInstance() {
        return StringListLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void append(List<String> elementList) {
        // Skips null or empty input, leaving the value and its observers untouched.
        if (elementList != null && !elementList.isEmpty()) {
            List<String> value = getValue();
            // Builds a new list so the previous value stays as it was; e.g. ["a"] plus ["b", "c"]
            // gives a new ["a", "b", "c"], and a null current value gives just ["b", "c"].
            List<String> concat = new ArrayList<>();
            if (value != null) {
                concat.addAll(value);
            }
            concat.addAll(elementList);
            assign(concat);
        }
    }

    @MainThread
    public void assign(List<String> value) {
        setValue(value);
    }

    @WorkerThread
    public void postAll(List<String> value) {
        // Several posts before the main thread runs keep only the last list.
        postValue(value);
    }
}

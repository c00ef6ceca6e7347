/*
 * Process-wide LiveData counter, created when getInstance first loads the holder class, which
 * increment raises by one on the main thread.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

public class CounterLiveData extends MutableLiveData<Integer> {
    public static class CounterHolder {
        public static CounterLiveData INSTANCE = new CounterLiveData();
    }

    public static CounterLiveData getInstance() {
        return CounterHolder.INSTANCE;
    }

    @MainThread
    public void increment() {
        // With no value yet the count starts at 1; otherwise one is added, so 3 becomes 4.
        if (getValue() == null) {
            this.setValue(new Integer(1));
        } else {
            int num = getValue().intValue() + 1;
            this.setValue(new Integer(num));
        }
    }

    private CounterLiveData() {
    }
}

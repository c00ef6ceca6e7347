/*
 * Keeps one process-wide StyleSelectInfo that observers watch; the holder class creates it lazily,
 * and assign or post replace its value.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.generate.bean.StyleSelectInfo;

public class StyleSelectLiveData extends MutableLiveData<StyleSelectInfo> {

    private StyleSelectLiveData() {
    }

    public static class InstanceHolder {
        public static StyleSelectLiveData instance = new StyleSelectLiveData();
    }

    public static StyleSelectLiveData getInstance() {
        return StyleSelectLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(StyleSelectInfo value) {
        // Observers are notified even when the same object is set again.
        setValue(value);
    }

    @WorkerThread
    public void post(StyleSelectInfo value) {
        // Posting twice before dispatch delivers only the second value.
        postValue(value);
    }
}

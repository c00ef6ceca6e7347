/*
 * Keeps one shared StyleSelectInfo apart from the other style slots; assign writes it on the main
 * thread and post writes it from a worker thread.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.generate.bean.StyleSelectInfo;

public class StyleSelectDraftLiveData extends MutableLiveData<StyleSelectInfo> {

    private StyleSelectDraftLiveData() {
    }

    public static class InstanceHolder {
        public static StyleSelectDraftLiveData instance = new StyleSelectDraftLiveData();
    }

    public static StyleSelectDraftLiveData getInstance() {
        return StyleSelectDraftLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(StyleSelectInfo value) {
        // setValue dispatches right away to active observers and must run on the main thread.
        setValue(value);
    }

    @WorkerThread
    public void post(StyleSelectInfo value) {
        // Hands the value to the main thread later, so getValue may still show the old value right
        // after this call.
        postValue(value);
    }
}

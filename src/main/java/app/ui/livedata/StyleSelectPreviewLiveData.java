/*
 * Holds its own StyleSelectInfo slot, kept apart from StyleSelectLiveData and
 * StyleSelectDraftLiveData, with the usual main-thread assign and worker-thread post.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.generate.bean.StyleSelectInfo;

public class StyleSelectPreviewLiveData extends MutableLiveData<StyleSelectInfo> {

    private StyleSelectPreviewLiveData() {
    }

    public static class InstanceHolder {
        public static StyleSelectPreviewLiveData instance = new StyleSelectPreviewLiveData();
    }

    public static StyleSelectPreviewLiveData getInstance() {
        return StyleSelectPreviewLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(StyleSelectInfo value) {
        // Must be called on the main thread; active observers get the new value right away.
        setValue(value);
    }

    @WorkerThread
    public void post(StyleSelectInfo value) {
        // Queued for the main thread; a later post before dispatch replaces this value.
        postValue(value);
    }
}

/*
 * Holds a GenerateParamBean slot of its own, with the same assign and post pair; its value is kept
 * apart from the one in GenerateParamLiveData.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.generate.bean.GenerateParamBean;

public class GenerateParamPreviewLiveData extends MutableLiveData<GenerateParamBean> {

    private GenerateParamPreviewLiveData() {
    }

    public static class InstanceHolder {
        public static GenerateParamPreviewLiveData instance = new GenerateParamPreviewLiveData();
    }

    public static GenerateParamPreviewLiveData getInstance() {
        return GenerateParamPreviewLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(GenerateParamBean value) {
        setValue(value);
    }

    @WorkerThread
    public void post(GenerateParamBean value) {
        // The value reaches observers only after the main thread picks it up, so getValue right
        // after post may still return the old value.
        postValue(value);
    }
}

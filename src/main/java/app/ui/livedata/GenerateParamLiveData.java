/*
 * Shares one GenerateParamBean across the process, so every screen observing it sees the latest
 * parameters; the holder class builds the instance lazily on first access.
 */
package app.ui.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.generate.bean.GenerateParamBean;

public class GenerateParamLiveData extends MutableLiveData<GenerateParamBean> {

    private GenerateParamLiveData() {
    }

    public static class InstanceHolder {
        public static GenerateParamLiveData instance = new GenerateParamLiveData();
    }

    public static GenerateParamLiveData getInstance() {
        return GenerateParamLiveData.InstanceHolder.instance;
    }

    @MainThread
    public void assign(GenerateParamBean value) {
        // setValue notifies active observers at once and must be called on the main thread.
        setValue(value);
    }

    @WorkerThread
    public void post(GenerateParamBean value) {
        postValue(value);
    }
}

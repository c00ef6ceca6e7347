/*
 * Process-wide LiveData that holds the dictionary word list, created once through the nested
 * Holder.
 */
package app.dictionary.data;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.dictionary.bean.wordsBean;

import java.util.List;

public class DictionaryLiveData extends MutableLiveData<List<wordsBean>> {
    public static DictionaryLiveData getInstance() {
        return DictionaryLiveData.Holder.INSTANCE;
    }

    /**
     * setValue requires the main thread and notifies active observers at once.
     */
    @MainThread
    public void setWords(List<wordsBean> value) {
        setValue(value);
    }

    @WorkerThread
    public void postWords(List<wordsBean> value) {
        postValue(value);
    }

    public static class Holder {
        public static DictionaryLiveData INSTANCE = new DictionaryLiveData();
    }

    private DictionaryLiveData() {
    }
}

/*
 * Fetches up to 100 inspiration prompt words in one request through
 * InspirationManager.getInspirationPrompt. It replaces the contents of InspirationWordListLiveData
 * with the returned list. Only pageSize is set on the parameter, and a failed request is just
 * logged.
 */
package app.inspiration.loader;

import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import com.blankj.utilcode.util.LogUtils;
import app.remote.manager.InspirationManager;
import app.remote.manager.ResultCallback;
import app.ui.livedata.InspirationWordListLiveData;

import java.util.List;

/**
 * Inspiration drop-down options
 */
public class InspirationPageSizeLoader {

    public static class WordListCallback implements ResultCallback<DataResponse<List<InspirationWordBean>>> {

        private WordListCallback() {}

        @Override
        public void onSuccess(DataResponse<List<InspirationWordBean>> result) {
            // Here result.data is the word list itself rather than a paged wrapper, so it is
            // handed over whole.
            InspirationWordListLiveData.getInstance().assign(result.data);
        }

        @Override
        public void onFail(String msg) {
            LogUtils.a("InspirationFilterSelectManager", msg);
        }
    }

    private static WordListCallback callback = new WordListCallback();

    public static void loadWordList() {
        InGetGeneratePicParam param = new InGetGeneratePicParam();
        // No page number is set, so only this single batch of at most 100 words is requested.
        param.pageSize = 100;
        InspirationManager.getInspirationPrompt(param, callback);
    }

}

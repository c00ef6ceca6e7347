/*
 * Requests a list of strings from ModelManager.getPreviewList in a single call and replaces the
 * contents of StringListLiveData with it. No parameters or paging are involved, and failures are
 * only logged.
 */
package app.inspiration.loader;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import com.blankj.utilcode.util.LogUtils;
import app.remote.manager.ModelManager;
import app.remote.manager.ResultCallback;
import app.ui.livedata.StringListLiveData;

import java.util.List;

/**
 * Inspiration filter drop-down options
 */
public class TagListLoader {

    public static class TagListCallback implements ResultCallback<DataResponse<List<String>>> {

        private TagListCallback() {}

        @Override
        public void onSuccess(DataResponse<List<String>> result) {
            // The response body is a plain string list and is assigned as is, replacing any
            // earlier tags.
            StringListLiveData.getInstance().assign(result.data);
        }

        @Override
        public void onFail(String msg) {
            LogUtils.a("InspirationFilterSelectManager", msg);
        }
    }

    private static TagListCallback callback = new TagListCallback();

    public static void loadTagList() {
        ModelManager.getPreviewList(callback);
    }

}

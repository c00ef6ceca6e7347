/*
 * Fetches the model list 50 records at a time and collects every page into
 * SelectedModelListLiveData. loadNextPage raises a shared static page counter and passes the
 * request to ModelManager along with one shared callback. Each successful response appends its
 * records and then, while the server reports more pages, calls loadNextPage again, so one call
 * walks through all remaining pages in turn. A failure only logs the message, which ends the
 * chain.
 */
package app.inspiration.loader;

import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.ModelData;

import com.blankj.utilcode.util.LogUtils;
import app.remote.manager.ModelManager;
import app.remote.manager.ResultCallback;
import app.ui.livedata.SelectedModelListLiveData;

/**
 * Inspiration filter drop-down options
 */
public class GeneratePicLoader {

    /**
     * Receives every page response. The constructor is private, so only the static field below
     * creates an instance.
     */
    public static class GeneratePicCallback implements ResultCallback<DataResponse<ModelData>> {

        private GeneratePicCallback() {}

        @Override
        public void onSuccess(DataResponse<ModelData> result) {
            // The first page starts the list with assign, and later pages are added onto the list
            // already held.
            if (SelectedModelListLiveData.getInstance().getValue() == null) {
                SelectedModelListLiveData.getInstance().assign(result.data.records);
            } else {
                SelectedModelListLiveData.getInstance().getValue().addAll(result.data.records);
            }

            // Example: current 2 of pages 3 requests page 3, and once current equals pages no
            // further request is made.
            if (result.data.current < result.data.pages) {
                loadNextPage();
            }
        }

        @Override
        public void onFail(String msg) {
            LogUtils.a("InspirationFilterSelectManager", msg);
        }
    }

    /**
     * Starts at 0, so the first loadNextPage asks for page 1, and it is not reset anywhere in this
     * class.
     */
    private static int page = 0;
    private static GeneratePicCallback callback = new GeneratePicCallback();

    /**
     * Get model list by page
     */
    public static void loadNextPage() {
        page += 1;
        InGetGeneratePicParam param = new InGetGeneratePicParam();
        param.page = page;
        param.pageSize = 50;
        ModelManager.getGeneratePicList(param, callback);
    }

}

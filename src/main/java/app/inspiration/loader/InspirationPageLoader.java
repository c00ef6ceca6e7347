/*
 * Loads the inspiration list page by page into InspirationTertiaryLiveData. Each loadNextPage
 * increments the shared page counter and calls InspirationManager.getInspirationList with the
 * default page size. The single shared callback either creates the list or appends to it. It keeps
 * asking for the next page until the response's current page reaches its page count. Errors are
 * written to the log and stop further loading.
 */
package app.inspiration.loader;

import com.prirara.ai.artific.respository.server.bean.input.InInspirationParam;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import com.blankj.utilcode.util.LogUtils;
import app.inspiration.live.InspirationTertiaryLiveData;
import app.remote.manager.InspirationManager;
import app.remote.manager.ResultCallback;

/**
 * Inspiration filter drop-down options
 */
public class InspirationPageLoader {

    public static class InspirationPageCallback implements ResultCallback<DataResponse<DataModel<InspirationBean>>> {

        private InspirationPageCallback() {}

        @Override
        public void onSuccess(DataResponse<DataModel<InspirationBean>> result) {
            // The first response sets the list through setList, and every later response appends
            // onto that same list object.
            if (InspirationTertiaryLiveData.getInstance().getValue() == null) {
                InspirationTertiaryLiveData.getInstance().setList(result.data.records);
            } else {
                InspirationTertiaryLiveData.getInstance().getValue().addAll(result.data.records);
            }

            // Example: a reply with current 1 and pages 2 fetches page 2, and the reply for page 2
            // stops here.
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
     * Begins at 0 and only grows, so the first request is page 1 and calls never repeat a page.
     */
    private static int page = 0;
    private static InspirationPageCallback callback = new InspirationPageCallback();

    /**
     * Get inspiration list by page
     */
    public static void loadNextPage() {
        page += 1;
        InInspirationParam param = new InInspirationParam();
        param.page = page;
        InspirationManager.getInspirationList(param, callback);
    }

}

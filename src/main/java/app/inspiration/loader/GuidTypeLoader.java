/*
 * Requests the guide inspiration list once with default parameters and sets isGuid on each
 * returned record. It then hands the whole list to InspirationListLiveData. An empty or missing
 * response leaves the live data untouched, and a failure is only logged.
 */
package app.inspiration.loader;

import com.prirara.ai.artific.respository.server.bean.input.InGuidTypeParam;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import com.blankj.utilcode.util.LogUtils;
import app.remote.manager.InspirationManager;
import app.remote.manager.ResultCallback;
import app.ui.livedata.InspirationListLiveData;

public class GuidTypeLoader {

    public static class GuidTypeCallback implements ResultCallback<DataResponse<DataModel<InspirationBean>>> {

        private GuidTypeCallback() {}

        @Override
        public void onSuccess(DataResponse<DataModel<InspirationBean>> result) {
            // A null at any level or an empty record list returns early, so the list held before
            // is kept rather than replaced with nothing.
            if (result == null || result.data == null || result.data.records == null || result.data.records.isEmpty()) {
                return;
            }

            for (InspirationBean ins : result.data.records) {
                ins.isGuid = true;
            }

            InspirationListLiveData.getInstance().assign(result.data.records);
        }

        @Override
        public void onFail(String msg) {
            LogUtils.a("GuildInsHelper", msg);
        }
    }

    /**
     * One callback instance serves every loadGuidTypes call.
     */
    private static GuidTypeCallback callback = new GuidTypeCallback();

    public static void loadGuidTypes() {
        InspirationManager.getGuideInspirationList(new InGuidTypeParam(), callback);
    }

}

/*
 * Sends the machine serial number to ConfigApi.getUserFreeNum as a JSON body, along with the
 * report params from ChannelUtils, and passes the reply envelope on to a ResultCallback. The
 * request is enqueued asynchronously, so fetchUserFreeNum returns at once. The outcome arrives
 * later through onSuccess or onFail, or is only logged when the callback is null.
 */
package app.remote.manager;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import app.remote.api.ConfigApi;
import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.util.ChannelUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemConfManager {
    private static final String logTag = "TAG_SystemConfManager";

    public static void fetchUserFreeNum(ResultCallback<DataResponse<Integer>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // The key constant belongs to UserInfoManager, so changing it there also changes this
        // request body.
        map.put(UserInfoManager.serialNumberKey, ChannelUtils.getMachineSerialNumber());

        ServiceCache.getService(ConfigApi.class)
                .getUserFreeNum(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(map))
                .enqueue(new Callback<DataResponse<Integer>>() {
                    @Override
                    public void onFailure(Call<DataResponse<Integer>> call, Throwable t) {
                        // The error text joins cause and message with a colon; string
                        // concatenation prints a null cause as "null", so an exception with no
                        // cause and message "timeout" gives "null:timeout".
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<Integer>> call, Response<DataResponse<Integer>> response) {
                        // Success needs an HTTP 2xx status, a non-null body and an envelope code
                        // equal to DataResponse.SUCCESS. For example, HTTP 200 with another code
                        // goes to onFail with the server's message, while a non-2xx reply has a
                        // null body in Retrofit and yields "not success".
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<Integer> data = response.body();
                            LogUtils.a(logTag, "userRegister success :" + data.data);
                            if (callback != null) callback.onSuccess(data);
                        } else {
                            if (callback != null)
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            LogUtils.a(logTag, "userRegister success but body empty");
                        }
                    }
                });
    }
}

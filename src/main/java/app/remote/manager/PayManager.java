/*
 * Submits a payment token to the PayApi changePay endpoint and reports the server's answer through
 * a ResultCallback. The call is enqueued in the background with the ChannelUtils report parameters
 * and the token parameter as JSON. onSuccess fires only for a 2xx status with a body whose code
 * equals DataResponse.SUCCESS, and every other outcome becomes onFail with a text reason.
 */
package app.remote.manager;

import com.prirara.ai.artific.respository.server.bean.input.InPayTokenParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.remote.api.PayApi;
import app.util.ChannelUtils;

import com.blankj.utilcode.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayManager {
    /**
     * Private, unlike the log tags of the other managers, so only this class can use it.
     */
    private static final String PAY_MANAGER_TAG = "TAG_PayManager";

    /**
     * 提交支付Token
     */
    public static void submitPayToken(InPayTokenParam inPayTokenParam, ResultCallback<DataResponse<Boolean>> callback) {
        Call<DataResponse<Boolean>> remoteCall = ServiceCache.getService(PayApi.class)
                .changePay(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(inPayTokenParam));
        remoteCall.enqueue(new Callback<DataResponse<Boolean>>() {
            @Override
            public void onFailure(Call<DataResponse<Boolean>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(PAY_MANAGER_TAG, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<Boolean>> call, Response<DataResponse<Boolean>> response) {
                // The Boolean in result.data is not examined here: a success code with data false
                // still goes to onSuccess, leaving the caller to read the value.
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<Boolean> result = response.body();
                    LogUtils.a(PAY_MANAGER_TAG, "userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(PAY_MANAGER_TAG, "userRegister success but body empty");
                }
            }
        });
    }
}

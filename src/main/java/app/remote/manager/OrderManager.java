/*
 * Wraps the order endpoints of OrderApi: checking an order, creating one, listing the in-app SKUs
 * currently usable, and verifying a purchase. Each static method sends the ChannelUtils report
 * parameters with its parameter serialized to JSON and enqueues the call. It reports back through
 * ResultCallback only after the response arrives. Success needs a 2xx status, a non-null body and
 * a code equal to DataResponse.SUCCESS; anything else, network errors included, ends in onFail
 * with a text reason. Only checkOrder changes its input, filling device identifiers into the
 * parameter before sending.
 */
package app.remote.manager;

import com.adjust.sdk.Adjust;
import com.prirara.ai.artific.respository.server.bean.input.InCheckOrderParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateOrderParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetCanUsePmParam;
import com.prirara.ai.artific.respository.server.bean.input.InVerifyPurParam;
import com.prirara.ai.artific.respository.server.bean.output.CheckOrderData;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InAppCanUseData;
import com.prirara.ai.artific.respository.server.bean.output.OrderDetailData;
import com.prirara.ai.artific.respository.server.bean.output.VerifyPurchaseData;

import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.remote.api.OrderApi;
import app.util.ChannelUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.DeviceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderManager {

    /**
     * Log tag for the methods in this class, except the parameter dump in checkOrder, which logs
     * under its own checkOrder tag.
     */
    public static final String ORDER_MANAGER_TAG = "TAG_OrderManager";

    /**
     * 检查订单，请求前补上 Adjust 的 adid 与 Android ID
     */
    public static void checkOrder(InCheckOrderParam param, ResultCallback<DataResponse<CheckOrderData>> callback) {
        // The parameter object is changed in place, so any adid the caller set is overwritten and
        // the caller's object keeps the new values after return. param must be non-null or this
        // assignment throws NullPointerException.
        param.adid = Adjust.getAdid();
        // The Android ID is read from DeviceUtils on every call rather than stored, so each check
        // sends the value current at that moment.
        param.androidId = DeviceUtils.getAndroidID();
        // Logged after both identifiers are assigned, so the printed parameter includes them.
        LogUtils.a("checkOrder", "param = " + param);
        // Serialization happens here, after the two assignments; moving them below this line would
        // send the request without the identifiers.
        Call<DataResponse<CheckOrderData>> remoteCall = ServiceCache.getService(OrderApi.class)
                .checkOrder(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param));
        // Asynchronous: checkOrder returns before the server answers, and exactly one of the two
        // callbacks below runs later.
        remoteCall.enqueue(new Callback<DataResponse<CheckOrderData>>() {
            @Override
            public void onFailure(Call<DataResponse<CheckOrderData>> call, Throwable t) {
                if (callback != null) {
                    // Reason is cause and message joined by a colon; with no cause the text starts
                    // with null.
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(ORDER_MANAGER_TAG, "checkOrder fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<CheckOrderData>> call, Response<DataResponse<CheckOrderData>> response) {
                // A 2xx status alone is not enough: the body must be present and its code must
                // equal DataResponse.SUCCESS before onSuccess is called.
                if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<CheckOrderData> result = response.body();
                    LogUtils.a(ORDER_MANAGER_TAG, "checkOrder success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        // Non-2xx responses have no body and give the fixed text not success; 2xx
                        // responses with another code pass on the server's message.
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(ORDER_MANAGER_TAG, "checkOrder success but body empty");
                }
            }
        });
    }

    /**
     * 创建订单
     */
    public static void createOrder(InCreateOrderParam param, ResultCallback<DataResponse<OrderDetailData>> callback) {
        // The parameter is sent as given; unlike checkOrder, no device identifiers are added.
        Call<DataResponse<OrderDetailData>> remoteCall = ServiceCache.getService(OrderApi.class)
                .createOrder(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param));
        remoteCall.enqueue(new Callback<DataResponse<OrderDetailData>>() {
            @Override
            public void onFailure(Call<DataResponse<OrderDetailData>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(ORDER_MANAGER_TAG, "createOrder fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<OrderDetailData>> call, Response<DataResponse<OrderDetailData>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<OrderDetailData> result = response.body();
                    LogUtils.a(ORDER_MANAGER_TAG, "createOrder success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(ORDER_MANAGER_TAG, "createOrder success but body empty");
                }
            }
        });
    }

    /**
     * 获取当前可用的sku
     */
    public static void getInAppSkuCanUse(InGetCanUsePmParam param, ResultCallback<DataResponse<List<InAppCanUseData>>> callback) {
        // The success payload is a list, and an empty list with the success code still reaches
        // onSuccess, so callers must handle the case of zero usable SKUs themselves.
        Call<DataResponse<List<InAppCanUseData>>> remoteCall = ServiceCache.getService(OrderApi.class)
                .getSkuCanUse(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param));
        remoteCall.enqueue(new Callback<DataResponse<List<InAppCanUseData>>>() {
            @Override
            public void onFailure(Call<DataResponse<List<InAppCanUseData>>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(ORDER_MANAGER_TAG, "getInAppSkuCanUse fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<List<InAppCanUseData>>> call, Response<DataResponse<List<InAppCanUseData>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<List<InAppCanUseData>> result = response.body();
                    LogUtils.a(ORDER_MANAGER_TAG, "getInAppSkuCanUse success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(ORDER_MANAGER_TAG, "getInAppSkuCanUse success but body empty");
                }
            }
        });
    }

    /**
     * 校验购买订单
     */
    public static void verifyPurchase(InVerifyPurParam param, ResultCallback<DataResponse<VerifyPurchaseData>> callback) {
        // Verification uses the getOrderConsumer endpoint. onSuccess only means the server
        // answered with the success code; whatever it decided is carried in result.data, which
        // this method does not inspect.
        Call<DataResponse<VerifyPurchaseData>> remoteCall = ServiceCache.getService(OrderApi.class)
                .getOrderConsumer(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param));
        remoteCall.enqueue(new Callback<DataResponse<VerifyPurchaseData>>() {
            @Override
            public void onFailure(Call<DataResponse<VerifyPurchaseData>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(ORDER_MANAGER_TAG, "verifyPurchase fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<VerifyPurchaseData>> call, Response<DataResponse<VerifyPurchaseData>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<VerifyPurchaseData> result = response.body();
                    LogUtils.a(ORDER_MANAGER_TAG, "verifyPurchase success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(ORDER_MANAGER_TAG, "verifyPurchase success but body empty");
                }
            }
        });
    }
}

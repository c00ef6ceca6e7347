/*
 * Fetches store product data from SkuApi: the list of product IDs, that list filtered by name, one
 * SKU's details and a SKU list. Every method enqueues a Retrofit call carrying the ChannelUtils
 * report parameters and a JSON body. The result goes to a ResultCallback: onSuccess for a 2xx
 * status with a non-null body whose code equals DataResponse.SUCCESS, onFail otherwise. The
 * methods share no state beyond the log tag, so they can be called in any order.
 */
package app.remote.manager;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.respository.server.bean.input.InSkuByNameParam;
import com.prirara.ai.artific.respository.server.bean.input.InSkuDetailParam;
import com.prirara.ai.artific.respository.server.bean.input.InSkuListParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.SkuDetailData;
import com.prirara.ai.artific.respository.server.bean.output.SkuListData;

import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.remote.api.SkuApi;
import app.util.ChannelUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductInfoManager {

    /**
     * Public log tag used by every LogUtils call in this class.
     */
    public static final String PRODUCT_INFO_MANAGER_TAG = "TAG_ProductInfoManager";

    /**
     * 获取GP的商品ID列表
     */
    public static void getGpSkuIdList(ResultCallback<DataResponse<List<ProductIdBean>>> callback) {
        // This endpoint takes no filter, so the body is the literal empty JSON object {} rather
        // than a serialized parameter.
        Call<DataResponse<List<ProductIdBean>>> remoteCall = ServiceCache.getService(SkuApi.class)
                .getGpSkuList(ChannelUtils.getReportParams(), RequestBodyUtils.createJsonRequestBody("{}"));
        // The method returns right after enqueueing, and the callback runs later with exactly one
        // of the two results below.
        remoteCall.enqueue(new Callback<DataResponse<List<ProductIdBean>>>() {
            @Override
            public void onFailure(Call<DataResponse<List<ProductIdBean>>> call, Throwable t) {
                if (callback != null) {
                    // The reason joins the throwable's cause and message with a colon; a missing
                    // cause shows up as null at the start.
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "getGpSkuIdList fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<List<ProductIdBean>>> call, Response<DataResponse<List<ProductIdBean>>> response) {
                // A 2xx status, a non-null body and the success code must all hold; an empty ID
                // list that meets them still reaches onSuccess.
                if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<List<ProductIdBean>> result = response.body();
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "getGpSkuIdList success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        // A non-2xx status leaves the body null and yields not success; a 2xx
                        // response with another code forwards the server's message.
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "getGpSkuIdList success but body empty");
                }
            }
        });
    }

    /**
     * Same result type and handling as getGpSkuIdList, but the body is the caller's
     * InSkuByNameParam, with its class passed to toJsonBody alongside the object.
     */
    public static void getGpSkuIdListByName(InSkuByNameParam byNameParam, ResultCallback<DataResponse<List<ProductIdBean>>> callback) {
        Call<DataResponse<List<ProductIdBean>>> remoteCall = ServiceCache.getService(SkuApi.class)
                .getSkuByName(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(byNameParam, InSkuByNameParam.class));
        remoteCall.enqueue(new Callback<DataResponse<List<ProductIdBean>>>() {
            @Override
            public void onFailure(Call<DataResponse<List<ProductIdBean>>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "getGpSkuIdList fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<List<ProductIdBean>>> call, Response<DataResponse<List<ProductIdBean>>> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<List<ProductIdBean>> result = response.body();
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "getGpSkuIdList success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "getGpSkuIdList success but body empty");
                }
            }
        });
    }

    /**
     * 获取商品详情
     */
    public static void getSkuDetail(InSkuDetailParam inSkuDetailParam, ResultCallback<DataResponse<SkuDetailData>> callback) {
        // Like the other parameterised methods in this class, this one passes the parameter's
        // class to toJsonBody together with the object, unlike the single-argument calls in the
        // other managers.
        Call<DataResponse<SkuDetailData>> remoteCall = ServiceCache.getService(SkuApi.class)
                .getSkuDetail(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(inSkuDetailParam, InSkuDetailParam.class));
        remoteCall.enqueue(new Callback<DataResponse<SkuDetailData>>() {
            @Override
            public void onFailure(Call<DataResponse<SkuDetailData>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<SkuDetailData>> call, Response<DataResponse<SkuDetailData>> response) {
                // Success is decided only by status, body presence and the code; the SkuDetailData
                // itself is passed on without checks.
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<SkuDetailData> result = response.body();
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "userRegister success but body empty");
                }
            }
        });
    }

    /**
     * 获取商品列表
     */
    public static void getSkuList(InSkuListParam inSkuListParam, ResultCallback<DataResponse<SkuListData>> callback) {
        // The success payload is one SkuListData object rather than a list, so whether any
        // products came back is for the caller to check inside result.data.
        Call<DataResponse<SkuListData>> remoteCall = ServiceCache.getService(SkuApi.class)
                .getSkuList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(inSkuListParam, InSkuListParam.class));
        remoteCall.enqueue(new Callback<DataResponse<SkuListData>>() {
            @Override
            public void onFailure(Call<DataResponse<SkuListData>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<SkuListData>> call, Response<DataResponse<SkuListData>> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<SkuListData> result = response.body();
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        // Failure reason is either the server's message from a 2xx body or the
                        // fixed text not success when no body exists.
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(PRODUCT_INFO_MANAGER_TAG, "userRegister success but body empty");
                }
            }
        });
    }
}

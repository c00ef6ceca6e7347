/*
 * Fetches model data from the remote service: system and big model lists, image-generation model
 * lists, model details and a list of preview strings. Each public static method gets the ModelApi
 * proxy from ServiceCache and builds a Retrofit call with the shared report parameters from
 * ChannelUtils and a JSON body. It then enqueues the call and returns at once. The outcome reaches
 * the caller only through the ResultCallback. onSuccess fires when the HTTP status is 2xx, a body
 * exists and its code equals DataResponse.SUCCESS; every other outcome calls onFail with a text
 * reason. The class keeps no state between calls besides its log tag.
 */
package app.remote.manager;

import com.prirara.ai.artific.respository.server.bean.input.InGetAvatarModelParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetModelDetailParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.ModelData;
import com.prirara.ai.artific.respository.server.bean.output.ModelDetailItem;

import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.remote.api.ModelApi;
import app.util.ChannelUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelManager {

    /**
     * Log tag passed to every LogUtils call in this class; being public, code outside the class
     * can reference the same tag.
     */
    public static final String MODEL_MANAGER_TAG = "TAG_ModelManager";

    /**
     * 获取系统模型列表
     */
    public static void getSystemModelList(InGetAvatarModelParam inGetModelParam, ResultCallback<DataResponse<ModelData>>  callback) {
        // A service proxy is fetched from ServiceCache on every call. The request carries the
        // ChannelUtils report parameters plus the caller's parameter object serialized to JSON,
        // and nothing here validates that object before it is sent.
        Call<DataResponse<ModelData>> remoteCall = ServiceCache.getService(ModelApi.class)
                .getSystemModelList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(inGetModelParam));
        // enqueue sends the request in the background and returns immediately; Retrofit then calls
        // exactly one of onFailure or onResponse, so the callback receives a single result per
        // request.
        remoteCall.enqueue(new Callback<DataResponse<ModelData>>() {
            @Override
            public void onFailure(Call<DataResponse<ModelData>> call, Throwable t) {
                if (callback != null) {
                    // Transport errors and bodies that cannot be converted arrive here. The reason
                    // joins the throwable's cause and message with a colon, so a throwable without
                    // a cause gives text such as null:timeout. The callback is optional: each
                    // notification is guarded by a null check, so passing null only fires the
                    // request and logs.
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(MODEL_MANAGER_TAG, "getSystemModelList userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<ModelData>> call, Response<DataResponse<ModelData>> response) {
                // All three must hold: HTTP status 200 to 299, a non-null parsed body, and a
                // business code equal to DataResponse.SUCCESS. A 200 response carrying any other
                // code still goes to onFail.
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<ModelData> result = response.body();
                    LogUtils.a(MODEL_MANAGER_TAG, "getSystemModelList userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        // Two cases reach this branch. On a non-2xx status Retrofit leaves body()
                        // null and the caller gets the fixed text not success. On a 2xx response
                        // with a non-success code, the server's message field is passed on
                        // instead.
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(MODEL_MANAGER_TAG, "getSystemModelList userRegister success but body empty");
                }
            }
        });
    }

    /**
     * Same request building and result handling as getSystemModelList, but against the big-model
     * list endpoint, with the same InGetAvatarModelParam as the body.
     */
    public static void getBigModelList(InGetAvatarModelParam inGetModelParam, ResultCallback<DataResponse<ModelData>>  callback) {
        Call<DataResponse<ModelData>> remoteCall = ServiceCache.getService(ModelApi.class)
                .getBigModelList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(inGetModelParam));
        remoteCall.enqueue(new Callback<DataResponse<ModelData>>() {
            @Override
            public void onFailure(Call<DataResponse<ModelData>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(MODEL_MANAGER_TAG, "getBigModelList userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<ModelData>> call, Response<DataResponse<ModelData>> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<ModelData> result = response.body();
                    LogUtils.a(MODEL_MANAGER_TAG, "getBigModelList userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(MODEL_MANAGER_TAG, "getBigModelList userRegister success but body empty");
                }
            }
        });
    }

    /**
     * Takes an InGetGeneratePicParam and calls getImgSystemModelList, yet returns the same
     * DataResponse<ModelData> shape as the two list methods above, so callers can handle its
     * result with the same code.
     */
    public static void getGeneratePicList(InGetGeneratePicParam param, ResultCallback<DataResponse<ModelData>>  callback) {
        Call<DataResponse<ModelData>> remoteCall = ServiceCache.getService(ModelApi.class)
                .getImgSystemModelList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param));
        remoteCall.enqueue(new Callback<DataResponse<ModelData>>() {
            @Override
            public void onFailure(Call<DataResponse<ModelData>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(MODEL_MANAGER_TAG, "getSystemModelList userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<ModelData>> call, Response<DataResponse<ModelData>> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<ModelData> result = response.body();
                    LogUtils.a(MODEL_MANAGER_TAG, "getSystemModelList userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(MODEL_MANAGER_TAG, "getSystemModelList userRegister success but body empty");
                }
            }
        });
    }

    /**
     * 获取模型详情
     */
    public static void getModelDetailList(InGetModelDetailParam inGetModelDetailParam, ResultCallback<DataResponse<List<ModelDetailItem>>> callback) {
        // The success payload here is a list of ModelDetailItem; a response with the success code
        // and an empty list still counts as success and reaches onSuccess unchanged.
        Call<DataResponse<List<ModelDetailItem>>> remoteCall = ServiceCache.getService(ModelApi.class)
                .getModelDetailList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(inGetModelDetailParam));
        remoteCall.enqueue(new Callback<DataResponse<List<ModelDetailItem>>>() {
            @Override
            public void onFailure(Call<DataResponse<List<ModelDetailItem>>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(MODEL_MANAGER_TAG, "getModelDetailList userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<List<ModelDetailItem>>> call, Response<DataResponse<List<ModelDetailItem>>> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<List<ModelDetailItem>> result = response.body();
                    LogUtils.a(MODEL_MANAGER_TAG, "getModelDetailList userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(MODEL_MANAGER_TAG, "getModelDetailList userRegister success but body empty");
                }
            }
        });
    }

    /**
     * Needs no argument from the caller: the body is built inside this method from the device's
     * machine serial number, and the result is a plain list of strings.
     */
    public static void getPreviewList(ResultCallback<DataResponse<List<String>>>  callback) {
        // The request body holds only machineSerialNumber.
        Map<String, Object> params = new HashMap<>();
        // The field name comes from UserInfoManager.serialNumberKey, so changing that constant
        // changes the key this request sends.
        params.put(UserInfoManager.serialNumberKey, ChannelUtils.getMachineSerialNumber());
        Call<DataResponse<List<String>>> remoteCall = ServiceCache.getService(ModelApi.class)
                .getPreviewList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params));
        remoteCall.enqueue(new Callback<DataResponse<List<String>>>() {
            @Override
            public void onFailure(Call<DataResponse<List<String>>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t.getCause() + ":" + t.getMessage());
                }
                LogUtils.a(MODEL_MANAGER_TAG, "getPreviewList userRegister fail:" + t.getCause() + ":" + t.getMessage());
            }

            @Override
            public void onResponse(Call<DataResponse<List<String>>> call, Response<DataResponse<List<String>>> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().code == DataResponse.SUCCESS) {
                    DataResponse<List<String>> result = response.body();
                    LogUtils.a(MODEL_MANAGER_TAG, "getPreviewList userRegister success :" + result.data);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(response.body() != null ? response.body().message : "not success");
                    }
                    LogUtils.a(MODEL_MANAGER_TAG, "getPreviewList userRegister success but body empty");
                }
            }
        });
    }
}

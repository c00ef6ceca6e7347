/*
 * Wraps six server calls (inspiration list, classify list, classify picture list, picture detail,
 * prompt words and guide pictures) in static methods. Each method starts one asynchronous Retrofit
 * request and reports back through a ResultCallback. Every method builds its call the same way: it
 * fetches the InspirationApi service from ServiceCache, passes ChannelUtils.getReportParams() as
 * the first argument and the parameter object run through RequestBodyUtils.toJsonBody as the
 * second, then enqueues the call. Each reply is sorted into transport failure, accepted body, or
 * anything else, and logged under the shared TAG. No state is kept between calls, so callers may
 * issue them in any order.
 */
package app.remote.manager;

import androidx.annotation.NonNull;

import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.input.InGuidTypeParam;
import com.prirara.ai.artific.respository.server.bean.input.InInspirationParam;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.remote.api.InspirationApi;
import app.util.ChannelUtils;

import app.lib.common.log.AppLogger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and the TAG constant, so callers never need an instance.
 */
public class InspirationManager {

    /**
     * 获取灵感列表
     */
    public static void getInspirationList(InInspirationParam params, ResultCallback<DataResponse<DataModel<InspirationBean>>> callback) {
        // Both endpoint arguments are evaluated here, before the call is queued. The method
        // returns at once, and the outcome reaches the caller later through callback.
        ServiceCache.getService(InspirationApi.class)
                .getModelInspirationList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<DataModel<InspirationBean>>>() {
                    // Retrofit calls onFailure when no HTTP reply was obtained at all, such as a
                    // network error or a body that could not be converted. HTTP error statuses
                    // arrive in onResponse instead.
                    @Override
                    public void onFailure(Call<DataResponse<DataModel<InspirationBean>>> call, Throwable t) {
                        // A null callback is allowed: the request still runs and its outcome is
                        // only logged.
                        if (callback != null) {
                            // The cause is concatenated even when it is absent. For example, a
                            // failure with no cause and the message "timeout" reaches the caller
                            // as "null:timeout".
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getInspirationList userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    // onResponse runs for every HTTP reply, 4xx and 5xx included. Reaching it does
                    // not mean success; the check below decides that.
                    @Override
                    public void onResponse(@NonNull Call<DataResponse<DataModel<InspirationBean>>> call, @NonNull Response<DataResponse<DataModel<InspirationBean>>> response) {
                        // All three conditions must hold: a 2xx status, a parsed body, and a
                        // server code equal to DataResponse.SUCCESS. Because && short-circuits,
                        // the body is tested for null before .code is read, so an empty 2xx reply
                        // falls to the else branch instead of throwing.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            // Kept as a raw DataResponse; the callback receives the very object
                            // Retrofit parsed.
                            DataResponse resultBean = response.body();
                            // The data payload is written to the log through its string form.
                            AppLogger.log(TAG, "getInspirationList userRegister success :" + resultBean.data);
                            if (callback != null) {
                                // Only the body and its code were checked, so a SUCCESS reply
                                // whose data is null still arrives here.
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // For a non-2xx status Retrofit leaves body() null, so the caller
                                // gets "not success". For a 2xx reply with a non-SUCCESS code, the
                                // server's message field is passed on as it is.
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            // Reached alike for HTTP errors, empty bodies and non-SUCCESS codes.
                            AppLogger.log(TAG, "getInspirationList userRegister success but body empty");
                        }
                    }

                });
    }

    /**
     * 获取大类模型列表
     */
    public static void getBigModelList(InInspirationParam params, ResultCallback<DataResponse<DataModel<InspirationBean>>> callback) {
        // Same flow as getInspirationList, but on the getClassifyList endpoint. The callback type
        // is identical, so one handler can serve both lists.
        ServiceCache.getService(InspirationApi.class)
                .getClassifyList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<DataModel<InspirationBean>>>() {
                    @Override
                    public void onFailure(Call<DataResponse<DataModel<InspirationBean>>> call, Throwable t) {
                        // With no callback, the failure is only logged.
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getBigModelList userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<DataResponse<DataModel<InspirationBean>>> call, @NonNull Response<DataResponse<DataModel<InspirationBean>>> response) {
                        // Same three-part test: a 2xx status, a non-null body, and the SUCCESS
                        // code.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "getBigModelList userRegister success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // An HTTP 500 reply has no parsed body here, so the caller
                                // receives "not success".
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "getBigModelList userRegister success but body empty");
                        }
                    }

                });
    }

    /**
     * 获取大类模型下的分类 模板图片列表接口
     */
    public static void getClassifyPicList(InInspirationParam params, ResultCallback<DataResponse<DataModel<InspirationBean>>> callback) {
        // Uses the getClassifyPicList endpoint with the same InInspirationParam as the two methods
        // above. Which list comes back depends only on the endpoint chosen here.
        ServiceCache.getService(InspirationApi.class)
                .getClassifyPicList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<DataModel<InspirationBean>>>() {
                    @Override
                    public void onFailure(Call<DataResponse<DataModel<InspirationBean>>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getClassifyPicList userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<DataResponse<DataModel<InspirationBean>>> call, @NonNull Response<DataResponse<DataModel<InspirationBean>>> response) {
                        // An empty list inside a SUCCESS reply still counts as success.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "getClassifyPicList userRegister success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "getClassifyPicList userRegister success but body empty");
                        }
                    }

                });
    }

    /**
     * 获取大类模型分类详细信息
     */
    public static void getPicDetail(InInspirationParam params, ResultCallback<DataResponse<InspirationBean>> callback) {
        // Unlike the list methods, the payload is a single InspirationBean with no DataModel
        // wrapper, so the callback is typed DataResponse<InspirationBean>.
        ServiceCache.getService(InspirationApi.class)
                .getPicDetail(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<InspirationBean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<InspirationBean>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getPicDetail userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<DataResponse<InspirationBean>> call, @NonNull Response<DataResponse<InspirationBean>> response) {
                        // A SUCCESS reply carrying null data still goes to onSuccess; callers must
                        // check data themselves.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "getPicDetail userRegister success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // If the server sends a non-SUCCESS code without a message, that
                                // missing message is what onFail receives.
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "getPicDetail userRegister success but body empty");
                        }
                    }

                });
    }

    /**
     * 获取灵感提示词
     * */
    public static void getInspirationPrompt(InGetGeneratePicParam params, ResultCallback<DataResponse<List<InspirationWordBean>>> callback) {
        // Takes an InGetGeneratePicParam rather than an InInspirationParam. The payload is a plain
        // List of InspirationWordBean, not a DataModel.
        ServiceCache.getService(InspirationApi.class)
                .getInspirationPrompt(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<List<InspirationWordBean>>>() {
                    @Override
                    public void onFailure(Call<DataResponse<List<InspirationWordBean>>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getInspirationPrompt fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<DataResponse<List<InspirationWordBean>>> call, @NonNull Response<DataResponse<List<InspirationWordBean>>> response) {
                        // The list is not inspected, so an empty prompt list is delivered through
                        // onSuccess.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "getInspirationPrompt success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // Same fallback: the server message when a body exists, otherwise
                                // "not success".
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "getInspirationPrompt success but body empty");
                        }
                    }

                });
    }

    /**
     * 获取新手引导图片列表
     */
    public static void getGuideInspirationList(InGuidTypeParam params, ResultCallback<DataResponse<DataModel<InspirationBean>>> callback) {
        // Takes an InGuidTypeParam and the getGuideInspirationList endpoint; the reply handling
        // matches the other list methods.
        ServiceCache.getService(InspirationApi.class)
                .getGuideInspirationList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<DataModel<InspirationBean>>>() {
                    @Override
                    public void onFailure(Call<DataResponse<DataModel<InspirationBean>>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getGuideInspirationList fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<DataResponse<DataModel<InspirationBean>>> call, @NonNull Response<DataResponse<DataModel<InspirationBean>>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "getGuideInspirationList success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // An HTTP 404 reply, for example, reaches the caller as "not
                                // success".
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "getGuideInspirationList success but body empty");
                        }
                    }

                });
    }

    /**
     * A compile-time constant, so declaring it after the methods that use it is fine. It is
     * public, so other classes can log under the same tag.
     */
    public static final String TAG = "TAG_Inspiration";
}

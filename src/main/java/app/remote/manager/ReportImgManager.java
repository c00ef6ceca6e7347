/*
 * Sends picture requests on the ReportApi service: four create endpoints, two list endpoints,
 * picNeedHd and deleteReportById. Each is one asynchronous Retrofit call made from a static
 * method. Every method evaluates ChannelUtils.getReportParams() and
 * RequestBodyUtils.toJsonBody(param) to build its call, enqueues it, and returns without waiting.
 * The reply goes to the caller's ResultCallback. onSuccess receives the parsed DataResponse only
 * for a 2xx status with a body whose code is DataResponse.SUCCESS; every other outcome goes to
 * onFail with a text message. The only shared state is the private TAG used for logging.
 */
package app.remote.manager;

import com.prirara.ai.artific.respository.server.bean.input.InCreateGuidParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateImg2ImgParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateImg2InspirationParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateText2ImgParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetReportParam;
import com.prirara.ai.artific.respository.server.bean.input.InHdParam;
import com.prirara.ai.artific.respository.server.bean.input.inDelParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.GenerateImageData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportUserHeadPicData;

import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.remote.api.ReportApi;
import app.util.ChannelUtils;

import app.lib.common.log.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A stateless holder of static request methods; no instance is ever needed.
 */
public class ReportImgManager {

/**
 * 提交文本自动生成图片
 */
    public static void createText2Img(InCreateText2ImgParam param, ResultCallback<DataResponse<GenerateImageData>> callback) {
        // Four methods here (text, image, guide and inspiration) expect GenerateImageData back, so
        // one ResultCallback<DataResponse<GenerateImageData>> can serve all of them.
        ServiceCache.getService(ReportApi.class)
                .createText2Img(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param))
                .enqueue(new Callback<DataResponse<GenerateImageData>>() {
                    // Retrofit lands here when no HTTP reply was obtained, such as a lost
                    // connection or a body it could not convert.
                    @Override
                    public void onFailure(Call<DataResponse<GenerateImageData>> call, Throwable t) {
                        // With a null callback the request still goes out; only the log records
                        // the outcome.
                        if (callback != null) {
                            // For example, an exception with no cause and the message "Unable to
                            // resolve host" reaches the caller as "null:Unable to resolve host".
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "createText2Img  fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    // Called for every HTTP reply, error statuses included, so success is judged
                    // by the test below.
                    @Override
                    public void onResponse(Call<DataResponse<GenerateImageData>> call, Response<DataResponse<GenerateImageData>> response) {
                        // Order matters: body() is checked for null before .code is read. A 204 or
                        // other empty 2xx reply therefore goes to onFail instead of raising a
                        // NullPointerException.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "createText2Img  success :" + resultBean.data);
                            if (callback != null) {
                                // The parsed body is handed on as it is, data included, even when
                                // data is null.
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // Example: HTTP 401 leaves body() null, so the caller receives
                                // "not success". HTTP 200 with a non-SUCCESS code passes on the
                                // server's message field.
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "createText2Img  success but body empty");
                        }
                    }
                });
    }

    /**
     * 提交图片自动生成图片
     */
    public static void createImg2Img(InCreateImg2ImgParam param, ResultCallback<DataResponse<GenerateImageData>> callback) {
        // Same flow as createText2Img, but it sends an InCreateImg2ImgParam to the createImg2Img
        // endpoint.
        ServiceCache.getService(ReportApi.class)
                .createImg2Img(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param))
                .enqueue(new Callback<DataResponse<GenerateImageData>>() {
                    @Override
                    public void onFailure(Call<DataResponse<GenerateImageData>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "createImg2Img  fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<GenerateImageData>> call, Response<DataResponse<GenerateImageData>> response) {
                        // Success again needs a 2xx status, a body and the SUCCESS code together.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "createImg2Img  success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "createImg2Img  success but body empty");
                        }
                    }
                });
    }

    /**
     * 保存新手引导图片
     */
    public static void createGuide(InCreateGuidParam param, ResultCallback<DataResponse<GenerateImageData>> callback) {
        // Posts an InCreateGuidParam to the createGuide endpoint. The reply type and handling
        // match the other create methods.
        ServiceCache.getService(ReportApi.class)
                .createGuide(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param))
                .enqueue(new Callback<DataResponse<GenerateImageData>>() {
                    @Override
                    public void onFailure(Call<DataResponse<GenerateImageData>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "createGuide fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<GenerateImageData>> call, Response<DataResponse<GenerateImageData>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "createGuide success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // A 2xx reply with a failing code passes the server message
                                // through unchanged, even when it is missing.
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "createGuide success but body empty");
                        }
                    }
                });
    }

    /**
     * 提交图片自动生成灵感图片
     */
    public static void createInspiration2Img(InCreateImg2InspirationParam param, ResultCallback<DataResponse<GenerateImageData>> callback) {
        // The method name and the endpoint differ: this method calls createInspiration on
        // ReportApi, with an InCreateImg2InspirationParam body.
        ServiceCache.getService(ReportApi.class)
                .createInspiration(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(param))
                .enqueue(new Callback<DataResponse<GenerateImageData>>() {
                    @Override
                    public void onFailure(Call<DataResponse<GenerateImageData>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "createInspiration2Img fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<GenerateImageData>> call, Response<DataResponse<GenerateImageData>> response) {
                        // Any code other than DataResponse.SUCCESS sends the reply to onFail, even
                        // with a 2xx status.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "createInspiration2Img success :" + resultBean.data);
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "createInspiration2Img success but body empty");
                        }
                    }
                });
    }

    /**
     * 获取生成图片列表
     */
    public static void getGeneratePicList(InGetGeneratePicParam params, ResultCallback<DataResponse<ReportGenPicData>> callback) {
        // Calls the getPictureReportList endpoint and expects ReportGenPicData. It takes the same
        // InGetGeneratePicParam type as InspirationManager.getInspirationPrompt, but sends it to a
        // different service.
        ServiceCache.getService(ReportApi.class)
                .getPictureReportList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<ReportGenPicData>>() {
                    @Override
                    public void onFailure(Call<DataResponse<ReportGenPicData>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getGeneratePicList fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<ReportGenPicData>> call, Response<DataResponse<ReportGenPicData>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "getGeneratePicList success :" + resultBean.data);
                            // An empty picture list inside a SUCCESS reply is still passed to
                            // onSuccess.
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "getGeneratePicList success but body empty");
                        }
                    }
                });
    }

    /**
     * 获取用户作品列表
     */
    public static void getUserReportList(InGetReportParam params, ResultCallback<DataResponse<ReportUserHeadPicData>> callback) {
        // Sends an InGetReportParam to getUserReportList and expects ReportUserHeadPicData back.
        ServiceCache.getService(ReportApi.class)
                .getUserReportList(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<ReportUserHeadPicData>>() {
                    @Override
                    public void onFailure(Call<DataResponse<ReportUserHeadPicData>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getUserReportList fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<ReportUserHeadPicData>> call, Response<DataResponse<ReportUserHeadPicData>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "getUserReportList success :" + resultBean.data);
                            // No paging or content checks happen here; whatever data the server
                            // returned is delivered.
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "getUserReportList success but body empty");
                        }
                    }
                });
    }

    /**
     * HD
     */
    public static void hdImage(InHdParam params, ResultCallback<DataResponse<Boolean>> callback) {
        // Calls picNeedHd with an InHdParam. The payload is a Boolean, and success depends only on
        // the status, body and code checks.
        ServiceCache.getService(ReportApi.class)
                .picNeedHd(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(params))
                .enqueue(new Callback<DataResponse<Boolean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<Boolean>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "createImg2Img  fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<Boolean>> call, Response<DataResponse<Boolean>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "HD  success :" + resultBean.data);
                            // The Boolean in data is not read, so a SUCCESS reply carrying false
                            // still reaches onSuccess.
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // On an HTTP error the caller gets "not success" rather than any
                                // server text.
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "HD  success but body empty");
                        }
                    }
                });
    }

    /**
     * 删除报告
     * */
    public static void delReport(inDelParam inDelParam, ResultCallback<DataResponse<Boolean>> callback) {
        // Sends an inDelParam to deleteReportById. The payload is a Boolean, just as with hdImage.
        ServiceCache.getService(ReportApi.class)
                .deleteReportById(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(inDelParam))
                .enqueue(new Callback<DataResponse<Boolean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<Boolean>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                        AppLogger.log(TAG, "getGeneratePicList fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<Boolean>> call, Response<DataResponse<Boolean>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse resultBean = response.body();
                            AppLogger.log(TAG, "delReport success :" + resultBean.data);
                            // A SUCCESS reply whose data is false still counts as success here;
                            // callers who need confirmation must read data themselves.
                            if (callback != null) {
                                callback.onSuccess(resultBean);
                            }
                        } else {
                            if (callback != null) {
                                // The fallback message follows the same rule as every other method
                                // in this class.
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            }
                            AppLogger.log(TAG, "delReport  success but body empty");
                        }
                    }
                });
    }
    /**
     * A private compile-time constant, so its place after the methods that read it does not
     * matter.
     */
    private static final String TAG = "TAG_ReportImgManager";
}

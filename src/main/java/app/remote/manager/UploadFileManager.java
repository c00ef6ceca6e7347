/*
 * Covers the image requests of FileUploadApi. fetchImg2ImgUrl and fetchUserHeadUrl each send a
 * file name and receive an AwsImageBean envelope, and uploadImage sends the image body built from
 * a FileInfo to a URL given by the caller. uploadImage takes that URL as a plain argument and
 * never reads an AwsImageBean itself, so any link between the steps is left to the caller. Every
 * method enqueues its request asynchronously, returns at once and reports later through
 * ResultCallback. No state is kept between calls apart from the constant log tag.
 */
package app.remote.manager;

import android.text.TextUtils;

import com.prirara.ai.artific.respository.server.bean.output.AwsImageBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import app.remote.api.FileUploadApi;
import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import e.n.a.a.j.b.h.file.FileInfo;
import app.util.ChannelUtils;
import com.blankj.utilcode.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadFileManager {
    private static final String logTag = "TAG_UploadFileManager";

    public static void fetchImg2ImgUrl(String fileName, ResultCallback<DataResponse<AwsImageBean>> callback) {
        // A null or empty name returns before any request and without calling the callback, so a
        // caller that waits only on the callback never hears back.
        if (TextUtils.isEmpty(fileName)) return;

        ServiceCache.getService(FileUploadApi.class)
                .getAwsImg2ImgUrl(ChannelUtils.getReportParams(), fileName)
                .enqueue(new Callback<DataResponse<AwsImageBean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<AwsImageBean>> call, Throwable t) {
                        // Failures with no HTTP reply end here; a cause of null prints as "null",
                        // so a causeless exception with message "timeout" gives "null:timeout".
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "getAwsImg2ImgUrl fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<AwsImageBean>> call, Response<DataResponse<AwsImageBean>> response) {
                        // All three checks must pass: HTTP 2xx, a non-null body, and code equal to
                        // DataResponse.SUCCESS. Any other case reaches onFail with the body's
                        // message, or "not success" when the body is null, as it is for a non-2xx
                        // reply.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<AwsImageBean> data = response.body();
                            LogUtils.a(logTag, "getAwsImg2ImgUrl success :" + data.data);
                            // With a null callback the result is only logged, which lets callers
                            // fire the request and ignore the outcome.
                            if (callback != null) callback.onSuccess(data);
                        } else {
                            if (callback != null)
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            LogUtils.a(logTag, "getAwsImg2ImgUrl success but body empty");
                        }
                    }
                });
    }

    /**
     * Same flow and success rule as fetchImg2ImgUrl, but the name goes to getAwsUserHeadUrl; an
     * empty name again returns without any callback.
     */
    public static void fetchUserHeadUrl(String fileName, ResultCallback<DataResponse<AwsImageBean>> callback) {
        if (TextUtils.isEmpty(fileName)) return;

        ServiceCache.getService(FileUploadApi.class)
                .getAwsUserHeadUrl(ChannelUtils.getReportParams(), fileName)
                .enqueue(new Callback<DataResponse<AwsImageBean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<AwsImageBean>> call, Throwable t) {
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "getAwsUserHeadUrl fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<AwsImageBean>> call, Response<DataResponse<AwsImageBean>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<AwsImageBean> data = response.body();
                            LogUtils.a(logTag, "getAwsUserHeadUrl success :" + data.data);
                            if (callback != null) callback.onSuccess(data);
                        } else {
                            if (callback != null)
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            LogUtils.a(logTag, "getAwsUserHeadUrl success but body empty");
                        }
                    }
                });
    }

    /**
     * Only a null FileInfo is rejected, and it is rejected without a callback; uploadUrl goes to
     * uploadToUrl unchecked, so the caller must pass a usable URL.
     */
    public static void uploadImage(String uploadUrl, FileInfo uploadImageInfo, ResultCallback<String> callback) {
        if (uploadImageInfo == null) return;
        ServiceCache.getService(FileUploadApi.class)
                .uploadToUrl(uploadUrl, RequestBodyUtils.buildImageBody(uploadImageInfo))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "getAwsUserHeadUrl fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // The call is typed Void, so no envelope code exists to check; an HTTP 2xx
                        // status alone counts as success, and the callback gets the fixed string
                        // "success".
                        if (response.isSuccessful()) {
                            if (callback != null) callback.onSuccess("success");
                        } else {
                            // On a non-2xx reply the HTTP reason phrase is forwarded, with "not
                            // success" used when it is null.
                            if (callback != null)
                                callback.onFail(response.message() != null ? response.message() : "not success");
                            LogUtils.a(logTag, "getAwsUserHeadUrl success but body empty");
                        }
                    }
                });
    }

}

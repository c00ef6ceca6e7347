/*
 * Wraps the user endpoints of UserApi as static methods that build a JSON body, enqueue the
 * request asynchronously through Retrofit and report through ResultCallback. Four methods send
 * only the machine serial number under serialNumberKey: registerUser, fetchUserInfo,
 * fetchUserProfile and deleteUser. submitFeedback and modifyUserInfo instead serialize an object
 * supplied by the caller. Every method returns immediately, and the outcome later reaches either
 * onSuccess or onFail, or only the log when the callback is null. No state is kept between calls,
 * so the methods need no particular order.
 */
package app.remote.manager;

import com.prirara.ai.artific.respository.server.bean.input.InEvaluateParam;
import com.prirara.ai.artific.respository.server.bean.input.InModifyUserInfo;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import app.remote.api.UserApi;
import app.net.RequestBodyUtils;
import app.net.ServiceCache;
import app.util.ChannelUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoManager {
    public static final String logTag = "TAG_UserInfoManger";
    /**
     * Key under which the machine serial number goes into the JSON body of registerUser, the
     * two fetch calls and deleteUser.
     */
    public static final String serialNumberKey = "machineSerialNumber";

    /**
     * Posts the serial number to registerUser along with the report params from ChannelUtils, and
     * hands the returned UserInfo envelope to the callback unchanged.
     */
    public static void registerUser(ResultCallback<DataResponse<UserInfo>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(serialNumberKey, ChannelUtils.getMachineSerialNumber());

        ServiceCache.getService(UserApi.class)
                .registerUser(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(map))
                .enqueue(new Callback<DataResponse<UserInfo>>() {
                    @Override
                    public void onFailure(Call<DataResponse<UserInfo>> call, Throwable t) {
                        // Retrofit calls onFailure when no HTTP reply was obtained. The text
                        // passed on joins cause and message with a colon, so an exception without
                        // a cause and with message "timeout" produces "null:timeout".
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<UserInfo>> call, Response<DataResponse<UserInfo>> response) {
                        // HTTP success alone is not enough: a 200 reply whose envelope code
                        // differs from DataResponse.SUCCESS falls to the else branch, so onSuccess
                        // only ever sees a server-confirmed envelope with a non-null body.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<UserInfo> data = response.body();
                            LogUtils.a(logTag, "userRegister success :" + data.data);
                            // The null check lets a caller send the request without a callback;
                            // the log line above is written either way.
                            if (callback != null) callback.onSuccess(data);
                        } else {
                            // The envelope's message is forwarded when a body exists. For a
                            // non-2xx reply Retrofit leaves body() null, so such replies produce
                            // the fixed text "not success".
                            if (callback != null)
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            LogUtils.a(logTag, "userRegister success but body empty");
                        }
                    }
                });
    }

    /**
     * Unlike the serial-number methods, this one sends the caller's InEvaluateParam serialized as
     * that class and adds no serial number. The reply's Boolean is passed on inside the envelope
     * and is never inspected here.
     */
    public static void submitFeedback(InEvaluateParam intEvaluator, ResultCallback<DataResponse<Boolean>> callback) {
        ServiceCache.getService(UserApi.class)
                .evaluateReport(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(intEvaluator, InEvaluateParam.class))
                .enqueue(new Callback<DataResponse<Boolean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<Boolean>> call, Throwable t) {
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<Boolean>> call, Response<DataResponse<Boolean>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<Boolean> data = response.body();
                            LogUtils.a(logTag, "feedback success :" + data.data);
                            if (callback != null) callback.onSuccess(data);
                        } else {
                            if (callback != null)
                                callback.onFail(response.body() != null ? response.body().message : "not success");
                            LogUtils.a(logTag, "userRegister success but body empty");
                        }
                    }
                });
    }

    /**
     * Same body and handling as registerUser, but sent to queryUser; the only field in the body is
     * the serial number.
     */
    public static void fetchUserInfo(ResultCallback<DataResponse<UserInfo>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(serialNumberKey, ChannelUtils.getMachineSerialNumber());
        ServiceCache.getService(UserApi.class)
                .queryUser(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(map))
                .enqueue(new Callback<DataResponse<UserInfo>>() {
                    @Override
                    public void onFailure(Call<DataResponse<UserInfo>> call, Throwable t) {
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<UserInfo>> call, Response<DataResponse<UserInfo>> response) {
                        // The success rule is the same three-part check as in registerUser, so a
                        // query that the server answers with a non-SUCCESS code reaches onFail.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<UserInfo> data = response.body();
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

    /**
     * Same shape as fetchUserInfo but sends the registration (user/userRegister). Both deliver a UserInfo.
     */
    public static void fetchUserProfile(ResultCallback<DataResponse<UserInfo>> callback) {
        // The body, endpoint and reply handling match registerUser exactly, so a change made to
        // one should be weighed for the other.
        HashMap<String, Object> map = new HashMap<>();
        map.put(serialNumberKey, ChannelUtils.getMachineSerialNumber());
        ServiceCache.getService(UserApi.class)
                .registerUser(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(map))
                .enqueue(new Callback<DataResponse<UserInfo>>() {
                    @Override
                    public void onFailure(Call<DataResponse<UserInfo>> call, Throwable t) {
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<UserInfo>> call, Response<DataResponse<UserInfo>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<UserInfo> data = response.body();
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

    /**
     * Sends the serial number to the deleteUser endpoint and expects a Boolean in reply.
     */
    public static void deleteUser(ResultCallback<DataResponse<Boolean>> callback) {
        // The serial number is the only identifier sent, so the request is about the current
        // device's record.
        HashMap<String, Object> map = new HashMap<>();
        map.put(serialNumberKey, ChannelUtils.getMachineSerialNumber());
        ServiceCache.getService(UserApi.class)
                .deleteUser(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(map))
                .enqueue(new Callback<DataResponse<Boolean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<Boolean>> call, Throwable t) {
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<Boolean>> call, Response<DataResponse<Boolean>> response) {
                        // Success depends on the envelope code, not on the Boolean in data; a
                        // SUCCESS code carrying false still reaches onSuccess, and callers must
                        // check data themselves.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<Boolean> data = response.body();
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

    /**
     * Sends the caller's InModifyUserInfo serialized as that class, and like submitFeedback it
     * adds no serial number. Any identifying fields must therefore already be set on the object.
     */
    public static void modifyUserInfo(InModifyUserInfo modifyUserInfo, ResultCallback<DataResponse<Boolean>> callback) {
        ServiceCache.getService(UserApi.class)
                .updateUser(ChannelUtils.getReportParams(), RequestBodyUtils.toJsonBody(modifyUserInfo, InModifyUserInfo.class))
                .enqueue(new Callback<DataResponse<Boolean>>() {
                    @Override
                    public void onFailure(Call<DataResponse<Boolean>> call, Throwable t) {
                        if (callback != null) callback.onFail(t.getCause() + ":" + t.getMessage());
                        LogUtils.a(logTag, "userRegister fail:" + t.getCause() + ":" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataResponse<Boolean>> call, Response<DataResponse<Boolean>> response) {
                        // As in deleteUser, the Boolean in data is not checked, so only the
                        // envelope code decides between onSuccess and onFail.
                        if (response.isSuccessful() && response.body() != null && response.body().code == DataResponse.SUCCESS) {
                            DataResponse<Boolean> data = response.body();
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

/*
 * Declares Retrofit POST calls for the user account: query, register, delete, send a code and
 * update, each forwarding headers and a caller-serialized body. Query, register and
 * sendIdentifyCode return UserInfo, and the rest return Boolean.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface UserApi {

    @POST("user/queryUser")
    Call<DataResponse<UserInfo>> queryUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("user/userRegister")
    Call<DataResponse<UserInfo>> registerUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("user/deleteUser")
    Call<DataResponse<Boolean>> deleteUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("user/sendIdentifyCode")
    Call<DataResponse<UserInfo>> sendIdentifyCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("user/update")
    Call<DataResponse<Boolean>> updateUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Although it sits in this interface, this call posts to a report/ path rather than user/,
     * resolved against the same base URL.
     */
    @POST("report/evaluateReport")
    Call<DataResponse<Boolean>> evaluateReport(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}

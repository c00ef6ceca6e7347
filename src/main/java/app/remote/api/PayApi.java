/*
 * Declares one Retrofit POST to pay/change that forwards headers and a prebuilt body, and reads
 * back a DataResponse of Boolean.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PayApi {

    @POST("pay/change")
    Call<DataResponse<Boolean>> changePay(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}

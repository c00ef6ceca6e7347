/*
 * Declares a single Retrofit POST call that forwards caller headers and a prebuilt body, and reads
 * back a DataResponse wrapping an Integer.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ConfigApi {


    @POST("config/getUserFreeNum")
    Call<DataResponse<Integer>> getUserFreeNum(@HeaderMap Map<String, String> headers, @Body RequestBody body);


}

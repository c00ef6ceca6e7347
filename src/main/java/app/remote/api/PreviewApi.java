/*
 * Declares one Retrofit POST to preview/getList. ModelApi posts to the same path but parses the
 * payload as a list of strings instead of SkuListData.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.SkuListData;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PreviewApi {


    @POST("preview/getList")
    Call<DataResponse<SkuListData>> getPreviewSkuList(@HeaderMap Map<String, String> headers, @Body RequestBody body);


}

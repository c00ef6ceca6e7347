/*
 * Declares Retrofit POST calls for model listings, each passing headers and a prebuilt RequestBody
 * through unchanged. Three calls under model/ return ModelData, and one returns a list of
 * ModelDetailItem. The preview/getList path is also declared in PreviewApi, where its payload is
 * read as SkuListData rather than a list of strings.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.ModelData;
import com.prirara.ai.artific.respository.server.bean.output.ModelDetailItem;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ModelApi {

    //获取可以使用的模型列表
    @POST("model/getSystemModelList")
    Call<DataResponse<ModelData>> getSystemModelList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //获取预览列表
    @POST("preview/getList")
    Call<DataResponse<List<String>>> getPreviewList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //获取可以使用的模型列表
    @POST("model/getImgSystemModelList")
    Call<DataResponse<ModelData>> getImgSystemModelList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //获取模型有哪些形象
    @POST("model/getModelDetailList")
    Call<DataResponse<List<ModelDetailItem>>> getModelDetailList(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * Shares the ModelData response type with the two system model list calls, so one parsing path
     * serves all three.
     */
    @POST("model/bigModelList")
    Call<DataResponse<ModelData>> getBigModelList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}

/*
 * Declares Retrofit POST calls under inspiration/. Each sends caller-built headers and a
 * RequestBody that the caller has already serialized, so field names and format are decided where
 * the body is made, not here. Four calls return a DataModel of InspirationBean, one returns a
 * single InspirationBean, and one returns a list of InspirationWordBean.
 */
package app.remote.api;

import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface InspirationApi {


    @POST("inspiration/getClassifyList")
    Call<DataResponse<DataModel<InspirationBean>>> getClassifyList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Unlike the list calls, the payload is one InspirationBean rather than a DataModel wrapper.
     */
    @POST("inspiration/getPicDetail")
    Call<DataResponse<InspirationBean>> getPicDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("inspiration/getInspirationPrompt")
    Call<DataResponse<List<InspirationWordBean>>> getInspirationPrompt(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("inspiration/getGuideInspirationList")
    Call<DataResponse<DataModel<InspirationBean>>> getGuideInspirationList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("inspiration/getModelInspirationList")
    Call<DataResponse<DataModel<InspirationBean>>> getModelInspirationList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("inspiration/getClassifyPicList")
    Call<DataResponse<DataModel<InspirationBean>>> getClassifyPicList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}

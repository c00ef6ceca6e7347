/*
 * Declares Retrofit POST calls under sku/, each forwarding a headers map and a caller-serialized
 * body. Two calls return lists of ProductIdBean, one returns SkuListData and one returns
 * SkuDetailData.
 */
package app.remote.api;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.SkuDetailData;
import com.prirara.ai.artific.respository.server.bean.output.SkuListData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface SkuApi {


    @POST("sku/getGpSkuList")
    Call<DataResponse<List<ProductIdBean>>> getGpSkuList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Returns the same List<ProductIdBean> shape as getGpSkuList, so both can feed the same
     * consumer. Which items come back depends on the body.
     */
    @POST("sku/getSkuByName")
    Call<DataResponse<List<ProductIdBean>>> getSkuByName(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("sku/getSkuList")
    Call<DataResponse<SkuListData>> getSkuList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("sku/getSkuDetail")
    Call<DataResponse<SkuDetailData>> getSkuDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}

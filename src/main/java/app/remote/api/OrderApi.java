/*
 * Declares Retrofit POST calls under order/ that query usable SKUs, check an order, fetch
 * consumption results and create an order. Each forwards a headers map and a caller-serialized
 * RequestBody, and each reply is a DataResponse around its own result type.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.CheckOrderData;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InAppCanUseData;
import com.prirara.ai.artific.respository.server.bean.output.OrderDetailData;
import com.prirara.ai.artific.respository.server.bean.output.VerifyPurchaseData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface OrderApi {
    @POST("order/getSkuCanUse")
    Call<DataResponse<List<InAppCanUseData>>> getSkuCanUse(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("order/checkOrder")
    Call<DataResponse<CheckOrderData>> checkOrder(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    @POST("order/getOrderConsumer")
    Call<DataResponse<VerifyPurchaseData>> getOrderConsumer(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Returns OrderDetailData, while checkOrder returns CheckOrderData. This interface itself
     * imposes no order between the calls.
     */
    @POST("order/createOrder")
    Call<DataResponse<OrderDetailData>> createOrder(@HeaderMap Map<String, String> headers, @Body RequestBody body);


}

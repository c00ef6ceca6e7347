package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.CheckOrderData;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InAppCanUseData;
import com.prirara.ai.artific.respository.server.bean.output.OrderDetailData;
import com.prirara.ai.artific.respository.server.bean.output.VerifyPurchaseData;

import java.util.List;
import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

/**
 * Order endpoints, each taking a header map and a request body.
 */
public interface OrderApi {
    @o("order/getSkuCanUse")
    b_2<DataResponse<List<InAppCanUseData>>> getSkuCanUse(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("order/checkOrder")
    b_2<DataResponse<CheckOrderData>> checkOrder(@j_2 Map<String, String> headers, @a_2 c0 body);


    /**
     * Despite the "Consumer" in the path, the payload decodes into VerifyPurchaseData.
     */
    @o("order/getOrderConsumer")
    b_2<DataResponse<VerifyPurchaseData>> getOrderConsumer(@j_2 Map<String, String> headers, @a_2 c0 body);

    /**
     * Decodes into OrderDetailData, a different type from the CheckOrderData that checkOrder
     * returns.
     */
    @o("order/createOrder")
    b_2<DataResponse<OrderDetailData>> createOrder(@j_2 Map<String, String> headers, @a_2 c0 body);


}

package app.remote.api;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.SkuDetailData;
import com.prirara.ai.artific.respository.server.bean.output.SkuListData;

import java.util.List;
import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

/**
 * SKU endpoints. Two return ProductIdBean lists, and two return SKU data types.
 */
public interface SkuApi {


    @o("sku/getGpSkuList")
    b_2<DataResponse<List<ProductIdBean>>> getGpSkuList(@j_2 Map<String, String> headers, @a_2 c0 body);

    /**
     * Same List<ProductIdBean> shape as getGpSkuList, so both can share result handling.
     */
    @o("sku/getSkuByName")
    b_2<DataResponse<List<ProductIdBean>>> getSkuByName(@j_2 Map<String, String> headers, @a_2 c0 body);

    /**
     * SkuListData is also the type PreviewApi uses for preview/getList.
     */
    @o("sku/getSkuList")
    b_2<DataResponse<SkuListData>> getSkuList(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("sku/getSkuDetail")
    b_2<DataResponse<SkuDetailData>> getSkuDetail(@j_2 Map<String, String> headers, @a_2 c0 body);

}

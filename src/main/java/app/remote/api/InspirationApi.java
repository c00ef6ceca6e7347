package app.remote.api;

import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import java.util.List;
import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

/**
 * Inspiration endpoints. Each call takes a header map and a request body, and four of them decode
 * into the same DataModel<InspirationBean> wrapper.
 */
public interface InspirationApi {


    @o("inspiration/getClassifyList")
    b_2<DataResponse<DataModel<InspirationBean>>> getClassifyList(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("inspiration/getPicDetail")
    b_2<DataResponse<InspirationBean>> getPicDetail(@j_2 Map<String, String> headers, @a_2 c0 body);

    /**
     * Unlike the list calls, this returns a bare List of InspirationWordBean with no DataModel
     * wrapper.
     */
    @o("inspiration/getInspirationPrompt")
    b_2<DataResponse<List<InspirationWordBean>>> getInspirationPrompt(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("inspiration/getGuideInspirationList")
    b_2<DataResponse<DataModel<InspirationBean>>> getGuideInspirationList(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("inspiration/getModelInspirationList")
    b_2<DataResponse<DataModel<InspirationBean>>> getModelInspirationList(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("inspiration/getClassifyPicList")
    b_2<DataResponse<DataModel<InspirationBean>>> getClassifyPicList(@j_2 Map<String, String> headers, @a_2 c0 body);
}

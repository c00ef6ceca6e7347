package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.SkuListData;

import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

public interface PreviewApi {


    /**
     * Same path as ModelApi.getPreviewList, but this declaration decodes the payload as
     * SkuListData.
     */
    @o("preview/getList")
    b_2<DataResponse<SkuListData>> getPreviewSkuList(@j_2 Map<String, String> headers, @a_2 c0 body);


}

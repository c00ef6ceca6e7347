package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.ModelData;
import com.prirara.ai.artific.respository.server.bean.output.ModelDetailItem;

import java.util.List;
import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

/**
 * Model endpoints. The preview/getList path here decodes as List<String>, while PreviewApi
 * declares the same path as SkuListData.
 */
public interface ModelApi {

    //获取可以使用的模型列表
    @o("model/getSystemModelList")
    b_2<DataResponse<ModelData>> getSystemModelList(@j_2 Map<String, String> headers, @a_2 c0 body);

    //获取预览列表
    @o("preview/getList")
    b_2<DataResponse<List<String>>> getPreviewList(@j_2 Map<String, String> headers, @a_2 c0 body);

    //获取可以使用的模型列表
    @o("model/getImgSystemModelList")
    b_2<DataResponse<ModelData>> getImgSystemModelList(@j_2 Map<String, String> headers, @a_2 c0 body);

    //获取模型有哪些形象
    @o("model/getModelDetailList")
    b_2<DataResponse<List<ModelDetailItem>>> getModelDetailList(@j_2 Map<String, String> headers, @a_2 c0 body);


    /**
     * The method name adds "get" but the path does not. Callers see the method name, and the
     * server sees the path string.
     */
    @o("model/bigModelList")
    b_2<DataResponse<ModelData>> getBigModelList(@j_2 Map<String, String> headers, @a_2 c0 body);
}

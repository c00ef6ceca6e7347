package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.AvatarGenTaskData;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.GenerateImageData;
import com.prirara.ai.artific.respository.server.bean.output.HeadImgReportData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportUserHeadPicData;

import java.util.List;
import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

/**
 * Report endpoints. Several paths spell "Reprot" where the method names say "Report". Renaming a
 * method changes nothing sent, but editing a path string changes the endpoint called.
 */
public interface ReportApi {

    //文生图
    @o("report/createText2Img")
    b_2<DataResponse<GenerateImageData>> createText2Img(@j_2 Map<String, String> headers, @a_2 c0 body);

    //图生图
    @o("report/createImg2Img")
    b_2<DataResponse<GenerateImageData>> createImg2Img(@j_2 Map<String, String> headers, @a_2 c0 body);

    //个人定制生图
    @o("report/createUserReprot")
    b_2<DataResponse<AvatarGenTaskData>> createUserReport(@j_2 Map<String, String> headers, @a_2 c0 body);

    //引导页
    @o("report/createGuide")
    b_2<DataResponse<GenerateImageData>> createGuide(@j_2 Map<String, String> headers, @a_2 c0 body);

    /**
     * Shares GenerateImageData with the text, image and guide creation calls. Only
     * createUserReport returns AvatarGenTaskData.
     */
    @o("report/createInspiration")
    b_2<DataResponse<GenerateImageData>> createInspiration(@j_2 Map<String, String> headers, @a_2 c0 body);

    // 查询个人定制生图
    @o("report/getUserReprotList")
    b_2<DataResponse<ReportUserHeadPicData>> getUserReportList(@j_2 Map<String, String> headers, @a_2 c0 body);

    // 获取图片reprot列表
    @o("report/getReprotDetailList")
    b_2<DataResponse<List<HeadImgReportData>>> getReportDetailList(@j_2 Map<String, String> headers, @a_2 c0 body);

    //图片进行hd处理
    @o("report/picNeedHd")
    b_2<DataResponse<Boolean>> picNeedHd(@j_2 Map<String, String> headers, @a_2 c0 body);

    //删除reportId
    @o("report/deleteReportById")
    b_2<DataResponse<Boolean>> deleteReportById(@j_2 Map<String, String> headers, @a_2 c0 body);

    //查询图片结果
    @o("report/getPictureReprotList")
    b_2<DataResponse<ReportGenPicData>> getPictureReportList(@j_2 Map<String, String> headers, @a_2 c0 body);
}

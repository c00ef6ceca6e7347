/*
 * Declares the Retrofit POST calls under report/ that create reports and then query, enhance or
 * delete them. Every call forwards a headers map and a RequestBody serialized by the caller, so
 * request fields are decided where the body is built. Four creation calls return
 * GenerateImageData, while createUserReport returns AvatarGenTaskData. The lookups return
 * ReportUserHeadPicData, a list of HeadImgReportData or ReportGenPicData, and picNeedHd and
 * deleteReportById return only a Boolean.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.AvatarGenTaskData;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.GenerateImageData;
import com.prirara.ai.artific.respository.server.bean.output.HeadImgReportData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportUserHeadPicData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Several paths spell Reprot while the Java method names spell Report. The path strings must match
 * what the server expects, so renaming a method must not touch them.
 */
public interface ReportApi {

    //文生图
    @POST("report/createText2Img")
    Call<DataResponse<GenerateImageData>> createText2Img(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //图生图
    @POST("report/createImg2Img")
    Call<DataResponse<GenerateImageData>> createImg2Img(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //个人定制生图
    @POST("report/createUserReprot")
    Call<DataResponse<AvatarGenTaskData>> createUserReport(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //引导页
    @POST("report/createGuide")
    Call<DataResponse<GenerateImageData>> createGuide(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Shares GenerateImageData with the text, image and guide creation calls, so its reply is
     * parsed the same way.
     */
    @POST("report/createInspiration")
    Call<DataResponse<GenerateImageData>> createInspiration(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    // 查询个人定制生图
    @POST("report/getUserReprotList")
    Call<DataResponse<ReportUserHeadPicData>> getUserReportList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    // 获取图片reprot列表
    @POST("report/getReprotDetailList")
    Call<DataResponse<List<HeadImgReportData>>> getReportDetailList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //图片进行hd处理
    @POST("report/picNeedHd")
    Call<DataResponse<Boolean>> picNeedHd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //删除reportId
    @POST("report/deleteReportById")
    Call<DataResponse<Boolean>> deleteReportById(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询图片结果
    @POST("report/getPictureReprotList")
    Call<DataResponse<ReportGenPicData>> getPictureReportList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}

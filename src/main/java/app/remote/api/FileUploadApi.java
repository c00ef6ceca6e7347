/*
 * Declares the Retrofit calls for moving files. POST calls under file/upload return upload URLs,
 * endpoint strings, AwsImageBean payloads or OssAccessInfo credentials, and multipart calls send
 * files to the backend itself. One PUT call sends raw bytes to an absolute address, so it is not
 * bound to the base URL that the relative paths here resolve against. Every backend call takes its
 * headers as a map, and Retrofit adds each entry as a request header.
 */
package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.comm.OssAccessInfo;
import com.prirara.ai.artific.respository.server.bean.output.AwsImageBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface FileUploadApi {

    /**
     * Like the other URL and token getters here, this sends no body, so the headers map is the
     * only input the server receives.
     */
    @POST("file/upload/getBukUrl")
    Call<DataResponse<String>> getBukUrl(@HeaderMap Map<String, String> headers);


    @POST("file/upload/getAccessToken")
    Call<DataResponse<OssAccessInfo>> getAccessToken(@HeaderMap Map<String, String> headers);


    @POST("file/upload/getUserHeadAccessToken")
    Call<DataResponse<OssAccessInfo>> getUserHeadAccessToken(@HeaderMap Map<String, String> headers);

    @PUT
    Call<Void> uploadToUrl(@Url String url,
                           @Body RequestBody requestBody);

    @POST("file/upload/getUserHeadUrl")
    Call<DataResponse<String>> getUserHeadUrl(@HeaderMap Map<String, String> headers);


    @POST("file/upload/getImg2ImgUrl")
    Call<DataResponse<String>> getImg2ImgUrl(@HeaderMap Map<String, String> headers);


    @POST("file/upload/getImg2ImgAccessToken")
    Call<DataResponse<OssAccessInfo>> getImg2ImgAccessToken(@HeaderMap Map<String, String> headers);

    @Multipart
    @POST("file/upload/img2img")
    Call<DataResponse<String>> uploadImg2Img(@HeaderMap Map<String, String> headers,@Part MultipartBody.Part file);


    @POST("file/upload/getOssEndPoint")
    Call<DataResponse<String>> getOssEndPoint(@HeaderMap Map<String, String> headers);


    /**
     * Same path as createModel below. This variant takes a MultipartBody.Part under @Multipart,
     * while the other takes a whole MultipartBody.
     */
    @Multipart
    @POST("file/upload/createModel")
    Call<DataResponse<String>> uploadModelFile(@HeaderMap Map<String, String> headers,@Part MultipartBody.Part file);

    @POST("file/upload/createModel")
    Call<DataResponse<String>> createModel(@HeaderMap Map<String, String> headers,
                                          @Body MultipartBody zipFilePart);

    @POST("file/upload/getCreateModelUrl")
    Call<DataResponse<String>> getCreateModelUrl(@HeaderMap Map<String, String> headers);

    /**
     * The file name goes in an @Header("fileName") parameter, not a body. The payload is an
     * AwsImageBean, not a plain String.
     */
    @POST("file/upload/getAwsImg2ImgUrl")
    Call<DataResponse<AwsImageBean>> getAwsImg2ImgUrl(@HeaderMap Map<String, String> headers, @Header("fileName") String  fileName);


    /**
     * As with getAwsImg2ImgUrl, Retrofit leaves the fileName header out when the argument is null.
     */
    @POST("file/upload/getAwsUserHeadUrl")
    Call<DataResponse<AwsImageBean>> getAwsUserHeadUrl(@HeaderMap Map<String, String> headers, @Header("fileName") String  fileName);
}

package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.comm.OssAccessInfo;
import com.prirara.ai.artific.respository.server.bean.output.AwsImageBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import java.util.Map;

import k.c0;
import k.y;

import n.b_2;
import n.r.a_2;
import n.r.i_2;
import n.r.j_2;
import n.r.l_2;
import n.r.o;
import n.r.p;
import n.r.q;
import n.r.x;

/**
 * Upload endpoints. Most take only a header map and no request body.
 */
public interface FileUploadApi {

    @o("file/upload/getBukUrl")
    b_2<DataResponse<String>> getBukUrl(@j_2 Map<String, String> headers);


    /**
     * The three access-token calls all return OssAccessInfo and send no body.
     */
    @o("file/upload/getAccessToken")
    b_2<DataResponse<OssAccessInfo>> getAccessToken(@j_2 Map<String, String> headers);


    @o("file/upload/getUserHeadAccessToken")
    b_2<DataResponse<OssAccessInfo>> getUserHeadAccessToken(@j_2 Map<String, String> headers);

    /**
     * Takes a full URL rather than a path, and has no header map parameter, unlike every other
     * call here. The response is read as Void.
     */
    @p
    b_2<Void> uploadToUrl(@x String url,
                           @a_2 c0 requestBody);

    @o("file/upload/getUserHeadUrl")
    b_2<DataResponse<String>> getUserHeadUrl(@j_2 Map<String, String> headers);


    @o("file/upload/getImg2ImgUrl")
    b_2<DataResponse<String>> getImg2ImgUrl(@j_2 Map<String, String> headers);


    @o("file/upload/getImg2ImgAccessToken")
    b_2<DataResponse<OssAccessInfo>> getImg2ImgAccessToken(@j_2 Map<String, String> headers);

    @l_2
    @o("file/upload/img2img")
    b_2<DataResponse<String>> uploadImg2Img(@j_2 Map<String, String> headers,@q y.b_2 file);


    @o("file/upload/getOssEndPoint")
    b_2<DataResponse<String>> getOssEndPoint(@j_2 Map<String, String> headers);


    /**
     * Same path as createModel below. This variant takes a y.b_2 part under the extra annotation,
     * while the other takes a whole y body.
     */
    @l_2
    @o("file/upload/createModel")
    b_2<DataResponse<String>> uploadModelFile(@j_2 Map<String, String> headers,@q y.b_2 file);

    @o("file/upload/createModel")
    b_2<DataResponse<String>> createModel(@j_2 Map<String, String> headers,
                                          @a_2 y zipFilePart);

    @o("file/upload/getCreateModelUrl")
    b_2<DataResponse<String>> getCreateModelUrl(@j_2 Map<String, String> headers);

    /**
     * The file name goes in an i_2("fileName") parameter, not a body. The payload is an
     * AwsImageBean, not a plain String.
     */
    @o("file/upload/getAwsImg2ImgUrl")
    b_2<DataResponse<AwsImageBean>> getAwsImg2ImgUrl(@j_2 Map<String, String> headers, @i_2("fileName") String  fileName);


    /**
     * Same shape as getAwsImg2ImgUrl, differing only in path.
     */
    @o("file/upload/getAwsUserHeadUrl")
    b_2<DataResponse<AwsImageBean>> getAwsUserHeadUrl(@j_2 Map<String, String> headers, @i_2("fileName") String  fileName);
}

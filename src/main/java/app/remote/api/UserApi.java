package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

/**
 * User endpoints, each taking a header map and a request body.
 */
public interface UserApi {

    @o("user/queryUser")
    b_2<DataResponse<UserInfo>> queryUser(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("user/userRegister")
    b_2<DataResponse<UserInfo>> registerUser(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("user/deleteUser")
    b_2<DataResponse<Boolean>> deleteUser(@j_2 Map<String, String> headers, @a_2 c0 body);

    /**
     * Decodes into UserInfo, the same type that queryUser and registerUser return.
     */
    @o("user/sendIdentifyCode")
    b_2<DataResponse<UserInfo>> sendIdentifyCode(@j_2 Map<String, String> headers, @a_2 c0 body);

    @o("user/update")
    b_2<DataResponse<Boolean>> updateUser(@j_2 Map<String, String> headers, @a_2 c0 body);

    /**
     * The path is under report/, not user/, although the call is declared here.
     */
    @o("report/evaluateReport")
    b_2<DataResponse<Boolean>> evaluateReport(@j_2 Map<String, String> headers, @a_2 c0 body);

}

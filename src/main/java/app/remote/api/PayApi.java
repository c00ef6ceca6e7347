package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

public interface PayApi {

    /**
     * This is the only call here, and its payload is a bare Boolean.
     */
    @o("pay/change")
    b_2<DataResponse<Boolean>> changePay(@j_2 Map<String, String> headers, @a_2 c0 body);

}

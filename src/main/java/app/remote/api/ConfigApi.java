package app.remote.api;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;

import java.util.Map;

import k.c0;

import n.b_2;
import n.r.a_2;
import n.r.j_2;
import n.r.o;

public interface ConfigApi {


    /**
     * The payload is a boxed Integer, so unboxing it without a null check throws when it is
     * absent.
     */
    @o("config/getUserFreeNum")
    b_2<DataResponse<Integer>> getUserFreeNum(@j_2 Map<String, String> headers, @a_2 c0 body);


}

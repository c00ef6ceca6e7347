/*
 * Generic envelope that pairs a numeric code and a message with a typed data payload.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

@Keep
public class DataResponse<T> implements Serializable {

    /**
     * Code that marks success; it is static but not final.
     */
    public static int SUCCESS = 200;
    public int code;
    public String message = "";

    public T data;

    /**
     * Leaves out data, so the text shows only code and message whatever the payload type.
     */
    @NonNull
    @Override
    public String toString() {
        return "DataResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}

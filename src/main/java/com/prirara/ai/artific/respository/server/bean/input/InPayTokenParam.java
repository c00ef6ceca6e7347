/*
 * Request body holding one purchase token, empty by default; toString wraps it in single quotes.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InPayTokenParam {
    public String token = "";

    @Override
    public String toString() {
        return "InPayTokenParam{" +
                "token='" + token + '\'' +
                '}';
    }
}

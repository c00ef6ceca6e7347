/*
 * Purchase verification body: a token and an order number, both empty strings by default.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InVerifyPurParam {
    public String token = "";
    public String orderNo = "";
}

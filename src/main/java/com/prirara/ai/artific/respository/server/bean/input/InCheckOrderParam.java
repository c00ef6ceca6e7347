/*
 * Request body with a sku id that defaults to "week", plus a token and two device ids that default
 * to empty strings.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InCheckOrderParam {
    public String gpSkuId = "week";
    public String token = "";
    public String androidId = "";
    public String adid = "";

    @Override
    public String toString() {
        // Renders all four fields in single quotes, so an empty value shows as ''.
        return "InCheckOrderParam{" +
                "gpSkuId='" + gpSkuId + '\'' +
                ", token='" + token + '\'' +
                ", androidId='" + androidId + '\'' +
                ", adid='" + adid + '\'' +
                '}';
    }
}

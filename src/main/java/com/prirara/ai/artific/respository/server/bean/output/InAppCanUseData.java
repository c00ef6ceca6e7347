/*
 * Says whether an in-app product, identified by its SKU id, can be used, as a boolean status.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

@Keep
public class InAppCanUseData implements Serializable {
    public String skuId;
    public boolean status;

    /**
     * Shows both fields, with the SKU id quoted.
     */
    @NonNull
    @Override
    public String toString() {
        return "InAppCanUseData{" +
                "skuId='" + skuId + '\'' +
                ", status=" + status +
                '}';
    }
}

/*
 * Serializable request naming a sku by its id.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class InSkuDetailParam implements Serializable {
    public int id;

    @Override
    public String toString() {
        // The id is printed under the label skuId.
        return "InSkuDetailParam{" +
                "skuId=" + id +
                '}';
    }
}

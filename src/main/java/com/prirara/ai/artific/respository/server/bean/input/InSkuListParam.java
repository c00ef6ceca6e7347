/*
 * Serializable paged sku list query: type 1, page 1, 10 per page by default.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class InSkuListParam implements Serializable {
    public int type = 1;
    public int pageSize = 10;
    public int page = 1;

    @Override
    public String toString() {
        // Prints type, page size and page in that order.
        return "InSkuListParam{" +
                "type=" + type +
                ", pageSize=" + pageSize +
                ", page=" + page +
                '}';
    }
}

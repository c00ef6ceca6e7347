/*
 * Paged detail query that defaults to model 2, page 1 of 10 items.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InGetModelDetailParam {
    public int pageSize = 10;
    public int page = 1;
    public int modelId = 2;

    @Override
    public String toString() {
        // Prints modelId first, then page size and page.
        return "InGetModelStyleParam{" +
                "modelId=" + modelId +
                ", pageSize=" + pageSize +
                ", page=" + page +
                '}';
    }
}

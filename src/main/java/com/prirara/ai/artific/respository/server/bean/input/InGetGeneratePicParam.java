/*
 * Paged query that defaults to page 1 of 10; the page constructor sets the size to 10 again, so
 * only the page changes.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InGetGeneratePicParam {
    public InGetGeneratePicParam(){}

    public InGetGeneratePicParam(int page) {
        this.pageSize = 10;
        this.page = page;
    }

    public int pageSize = 10;
    public int page = 1;
}

/*
 * Paged report query, page 1 of 10 by default; the int constructor changes the page and keeps the
 * size at 10.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InGetReportParam {
    public InGetReportParam(){}

    public InGetReportParam(int page) {
        this.page = page;
    }

    public int pageSize = 10;
    public int page = 1;

    @Override
    public String toString() {
        return "InGetReportParam{" +
                ", pageSize=" + pageSize +
                ", page=" + page +
                '}';
    }
}

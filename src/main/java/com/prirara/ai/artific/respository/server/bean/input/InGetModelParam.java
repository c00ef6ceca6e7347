/*
 * Paged model query, page 1 of 50 with bizType 1 by default; passing an int to the constructor
 * changes only bizType.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InGetModelParam {
    public InGetModelParam(){}
    public InGetModelParam(int bizType){
        this.bizType = bizType;
    }
    public int pageSize = 50;
    public int page = 1;
    public int bizType = 1;

    @Override
    public String toString() {
        // bizType is not printed, so log lines cannot tell business types apart.
        return "InGetBigModelParam{" +
                "pageSize=" + pageSize +
                ", page=" + page +
                '}';
    }
}

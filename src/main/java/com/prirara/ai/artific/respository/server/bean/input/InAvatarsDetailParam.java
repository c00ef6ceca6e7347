/*
 * Request body carrying one report id, which its only constructor requires, so there is no
 * no-argument instance.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InAvatarsDetailParam {
    public InAvatarsDetailParam(int reportId){
        this.reportId = reportId;
    }
    public int reportId;


}

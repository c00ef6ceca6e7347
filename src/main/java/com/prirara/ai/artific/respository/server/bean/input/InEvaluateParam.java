/*
 * Evaluation body with a remark, a numeric level and the report detail id it targets, all unset by
 * default.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InEvaluateParam {
    public String remark;
    public int level;
    public long reportDetailId;
}

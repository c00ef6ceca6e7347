/*
 * Request body naming the report id to delete, which is 0 until set.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class inDelParam {
    public int reportId;
}

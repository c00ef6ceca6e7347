/*
 * Request body naming one report detail id, which is 0 until assigned.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InHdParam {
    public long reportDetailId;
}

/*
 * Request body with a model id that defaults to 2.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InHeadUrlParam {
    public int modelId = 2;

}

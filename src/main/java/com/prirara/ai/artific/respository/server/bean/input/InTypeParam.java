/*
 * Request body with a single type field that defaults to 1.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InTypeParam {
    public int type = 1;
}

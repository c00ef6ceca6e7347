/*
 * Request body carrying a single type value that defaults to 7.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InGuidTypeParam {
    public int type = 7;
}

/*
 * Paged query for model 2 by default, page 1 of 10.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InGetHeadImgParam {
    public int modelId = 2;
    public int pageSize = 10;
    public int page = 1;

}

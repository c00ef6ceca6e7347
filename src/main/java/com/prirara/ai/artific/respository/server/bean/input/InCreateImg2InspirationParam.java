/*
 * Request body wrapping one inspiration id, given through the constructor, in the same shape as
 * the guide request.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InCreateImg2InspirationParam {
    public long inspirationId;

    public InCreateImg2InspirationParam(long inspirationId) {
        this.inspirationId = inspirationId;
    }
}

/*
 * Request body holding a single inspiration id, which is supplied through its one constructor.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InCreateGuidParam {
    public long inspirationId;

    public InCreateGuidParam(long inspirationId) {
        this.inspirationId = inspirationId;
    }
}

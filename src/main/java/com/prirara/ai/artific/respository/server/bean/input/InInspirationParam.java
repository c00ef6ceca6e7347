/*
 * Paged query by id, page 1 of 20 by default.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InInspirationParam {
    public long id;
    public int pageSize = 20;
    public int page = 1;

    @Override
    public String toString() {
        // Only the paging fields are printed; the id is left out of the output.
        return "InGetBigModelParam{" +
                "pageSize=" + pageSize +
                ", page=" + page +
                '}';
    }
}

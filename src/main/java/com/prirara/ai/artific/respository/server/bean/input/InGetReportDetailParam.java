/*
 * Report detail query keyed by a model id that is 2 unless changed; toString prints just that id.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InGetReportDetailParam {
    public int modelId = 2;

    @Override
    public String toString() {
        return "InGetReportDetailParam{" +
                "modelId=" + modelId +
                '}';
    }
}

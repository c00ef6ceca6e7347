/*
 * Pairs a list position with the ModelRecord selected at that position. Both are set once, through
 * the constructor.
 */
package com.prirara.ai.artific.module.generate.bean;

import androidx.annotation.Keep;

import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

@Keep
public class StyleSelectInfo {
    public int position;
    public ModelRecord modelRecord;

    public StyleSelectInfo(int position, ModelRecord modelRecord) {
        this.position = position;
        this.modelRecord = modelRecord;
    }
}

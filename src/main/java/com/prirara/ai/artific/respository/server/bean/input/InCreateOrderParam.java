/*
 * Serializable request body with an advertising id and an Android id, both defaulting to empty
 * strings.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class InCreateOrderParam implements Serializable {
    public String adid = "";
    public String androidId = "";

    @Override
    public String toString() {
        // Shows both ids in single quotes.
        return "InCreateOrderParam{" +
                "adid='" + adid + '\'' +
                ", androidId='" + androidId + '\'' +
                '}';
    }
}

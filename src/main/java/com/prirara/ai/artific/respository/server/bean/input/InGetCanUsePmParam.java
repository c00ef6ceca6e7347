/*
 * Request body listing sku ids, which starts as an empty mutable list.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class InGetCanUsePmParam {
    public List<String> gpSkuIds = new ArrayList<>();
}

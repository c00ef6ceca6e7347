/*
 * Paged sku search by name and type, page 1 of 10; type and name start unset.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InSkuByNameParam {
    public int pageSize = 10;
    public int page = 1;
    public int type ;
    public String skuName ;
}

package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

/**
 * The page that sku/getSkuList answers: its records are SkuDetailData items.
 */
@Keep
public class SkuListData extends DataModel<SkuDetailData> {
}

/*
 * Serializable product entry with name, price, change and use counts, sort order, a hot flag and
 * status, plus an isSelect flag that starts false.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SkuDetailData implements Serializable {
    public String createTime;
    public String updateTime;
    public int id;
    public int type;
    public String name;
    public int changeNumber;
    public float price;
    public int sort;
    //表示是否是热销商品
    public int isHot;
    public int useNumber;
    public int status;
    public boolean isSelect = false;
}

/*
 * Serializable description of a purchasable product. It holds the server-side fields (id, type,
 * product id, price, usage counts, flags, sort order, timestamps) and the Play Billing
 * ProductDetails in originDetails. UI state is kept in isSelect and isPaid.
 */
package com.prirara.ai.artific.module.gpay.bean;

import androidx.annotation.Keep;

import com.android.billingclient.api.ProductDetails;

import java.io.Serializable;

@Keep
public class ProductIdBean implements Serializable {

    public int id;
    public int type;
    public String productId;
    public String name;
    public String price;
    public String useNumber;
    public String styleNumber;
    public String changeNumber;
    /**
     * ProductDetails is the Play Billing library's description of the product.
     */
    public ProductDetails originDetails;
    public int isHot;
    public int sort;
    public int status;
    public int isVip = 0;
    public boolean isSelect = false;
    public boolean isPaid = false;

    public boolean isValidDuration = false;
    public String createTime;
    public String updateTime;

}

/*
 * Result of checking an order, found by its order number.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CheckOrderData implements Serializable {
    public String orderNo;
    public boolean isPay = false;

    /**
     * Passes only when isPay is true, and isPay starts false, so an unset flag reads as not
     * passed.
     */
    public boolean isCheckPass() {
        return isPay;
    }
}

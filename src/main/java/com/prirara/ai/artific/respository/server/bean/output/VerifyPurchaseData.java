/*
 * Result of verifying a purchase for an order number.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VerifyPurchaseData implements Serializable {
    // 1 成功 0 没有成功
    public int status = 1;

    public String orderNo;

    /**
     * True only when status is 1, and status starts at 1, so an instance whose status is never
     * assigned reads as consumed.
     */
    public boolean isConsumed() {
        return status == 1;
    }
}

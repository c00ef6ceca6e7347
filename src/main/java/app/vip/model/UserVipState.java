/*
 * Mutable holder pairing a billing ProductDetails with autoRenew, trial and expired flags; status
 * starts at GooglePayManager.TYPE_SUBS.
 */
package app.vip.model;

import app.pay.googlepay.GooglePayManager;
import com.android.billingclient.api.ProductDetails;

public class UserVipState {
    public ProductDetails billing;
    public boolean autoRenew = false;
    public int status = GooglePayManager.TYPE_SUBS;
    public boolean trial = false;
    public boolean expired = false;
}

package app.vip.model;

import app.pay.googlepay.GooglePayManager;
import e.b.a.c.r;

/**
 * A new state counts as a subscription that is not auto-renewing, trial or expired.
 */
public class UserVipState {
    public r billing;
    public boolean autoRenew = false;
    public int status = GooglePayManager.TYPE_SUBS;
    public boolean trial = false;
    public boolean expired = false;
}

// Stand-in for Google Play Billing (com.android.billingclient.api), written from this app's callers:
// the real client needs the Play Store's service, which a host build cannot reach. Called members only.
// Connection succeeds; product details
// are made for the queried ids; a billing flow ends unpaid (USER_CANCELED) unless a test set a
// purchase; purchase queries return only what a test set. Callbacks arrive on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    // Connection states as the app reads them from getConnectionState(): 0 none yet, 1 connecting, 2 connected.
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final String NOT_CONNECTED = "billing stand-in: not connected yet";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int connectionState;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context argument is ignored in this stub, while the library's builder keeps it and its
     * build() rejects a missing one.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub, while the library records the call and its build() refuses a
         * client that never made it.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with no checks, so a client comes back even without a listener or an
         * enablePendingPurchases() call, where the library's build() throws
         * IllegalArgumentException; with no listener, postPurchasesUpdated drops every result.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            mainHandler.post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
            return;
        }
        connectionState = CONNECTING;
        mainHandler.post(() -> {
            connectionState = CONNECTED;
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
        });
    }

    // The app asks only about the product details feature, which the stand-in has once connected.
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, NOT_CONNECTED);
        }
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onProductDetailsResponse(
                    BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, NOT_CONNECTED), new ArrayList<>()));
            return;
        }
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(BillingStandIn.details(product.getProductId(), product.getProductType()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(
                    BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, NOT_CONNECTED), new ArrayList<>()));
            return;
        }
        final List<Purchase> purchases = BillingStandIn.ownedOfType(params.getProductType());
        mainHandler.post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, NOT_CONNECTED);
        }
        // Only the first product in the flow is read, and the flow settles at once with no screen
        // shown, while the library opens the Play purchase screen and reports the user's choice
        // later.
        final ProductDetails product = params.getProductDetailsParamsList().get(0).getProductDetails();
        if (BillingStandIn.owns(product.getProductId())) {
            postPurchasesUpdated(BillingResult.of(BillingResponseCode.ITEM_ALREADY_OWNED, "billing stand-in: this product is bought already"), null);
            return BillingResult.of(BillingResponseCode.OK, "");
        }
        String token = BillingStandIn.takeNextFlowToken();
        if (token == null) {
            postPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "billing stand-in: nothing paid in this flow"), null);
        } else {
            List<Purchase> bought = new ArrayList<>();
            bought.add(BillingStandIn.buy(product.getProductId(), product.getProductType(), token,
                    params.getObfuscatedProfileId()));
            postPurchasesUpdated(BillingResult.of(BillingResponseCode.OK, ""), bought);
        }
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult result;
        Purchase purchase = BillingStandIn.findPurchase(params.getPurchaseToken());
        if (!isReady()) {
            result = BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, NOT_CONNECTED);
        } else if (purchase == null) {
            result = BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "billing stand-in: no purchase under this token");
        } else {
            purchase.setAcknowledged();
            result = BillingResult.of(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final BillingResult result;
        Purchase purchase = BillingStandIn.findPurchase(params.getPurchaseToken());
        if (!isReady()) {
            result = BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, NOT_CONNECTED);
        } else if (purchase == null) {
            result = BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "billing stand-in: no purchase under this token");
        } else {
            BillingStandIn.remove(purchase);
            result = BillingResult.of(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    private void postPurchasesUpdated(final BillingResult result, final List<Purchase> purchases) {
        if (purchasesUpdatedListener == null) {
            return;
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases));
    }
}

// Stand-in for Google Play Billing (com.android.billingclient.api), written from this app's callers:
// the real client needs the Play Store's service, which a host build cannot reach. Called members only.
// Not part of the real API: the state the Play Store would hold (prices, owned purchases) and the
// calls a test uses to set it. Nothing is paid unless a test calls payNextFlow.
package com.android.billingclient.api;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BillingStandIn {
    private static final Map<String, long[]> prices = new HashMap<>();
    private static final Map<String, String> currencies = new HashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static String nextFlowToken;

    private BillingStandIn() {
    }

    /** Prices of a product, in micros: one subscription offer per price (a one-time product takes the first). */
    public static synchronized void setPrices(String productId, String currencyCode, long... priceMicros) {
        prices.put(productId, priceMicros.clone());
        currencies.put(productId, currencyCode);
    }

    /** The next billing flow ends paid with this purchase token (once); otherwise a flow ends unpaid. */
    public static synchronized void payNextFlow(String purchaseToken) {
        nextFlowToken = purchaseToken;
    }

    /** The purchase the account holds under this token, or null (never bought, or consumed). */
    public static synchronized Purchase findPurchase(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    public static synchronized void reset() {
        prices.clear();
        currencies.clear();
        owned.clear();
        nextFlowToken = null;
    }

    static synchronized ProductDetails details(String productId, String productType) {
        long[] p = prices.get(productId);
        String currency = currencies.get(productId);
        return new ProductDetails(productId, productType, currency == null ? "USD" : currency,
                p == null || p.length == 0 ? new long[]{0L} : p);
    }

    static synchronized String takeNextFlowToken() {
        String token = nextFlowToken;
        nextFlowToken = null;
        return token;
    }

    static synchronized Purchase buy(String productId, String productType, String token, String profileId) {
        Purchase purchase = new Purchase(productId, productType, token, Purchase.PurchaseState.PURCHASED, profileId);
        owned.add(purchase);
        return purchase;
    }

    static synchronized boolean owns(String productId) {
        for (Purchase purchase : owned) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    static synchronized List<Purchase> ownedOfType(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.getProductType().equals(productType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    static synchronized void remove(Purchase purchase) {
        owned.remove(purchase);
    }

    static String formatPrice(long micros, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        try {
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (IllegalArgumentException ignored) {
            // unknown code: keep the locale's currency
        }
        return format.format(BigDecimal.valueOf(micros, 6));
    }
}

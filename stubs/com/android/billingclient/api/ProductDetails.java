// Stand-in for Google Play Billing (com.android.billingclient.api), written from this app's callers:
// the real client needs the Play Store's service, which a host build cannot reach. Called members only.
// Details are made for the ids the app queries, priced from BillingStandIn.setPrices (0 when unset).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        /**
         * Formatted in US style with the offer's currency code, keeping the US dollar for an
         * unknown code; in Play Billing this text comes from the store.
         */
        public String getFormattedPrice() {
            return BillingStandIn.formatPrice(priceAmountMicros, priceCurrencyCode);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return BillingStandIn.formatPrice(priceAmountMicros, priceCurrencyCode);
        }
    }

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    // One offer per configured price for a subscription (each a single pricing phase); the first
    // price for a one-time product.
    ProductDetails(String productId, String productType, String currency, long[] prices) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            List<SubscriptionOfferDetails> offers = new ArrayList<>();
            for (int i = 0; i < prices.length; i++) {
                // Offer tokens here are readable strings made from the product id and the offer's
                // index, and each offer has a single pricing phase. Play Billing hands out opaque
                // tokens, and its offers may have several phases, such as a trial before the
                // recurring price.
                offers.add(new SubscriptionOfferDetails(productId + ":offer:" + i,
                        new PricingPhases(Collections.singletonList(new PricingPhase(prices[i], currency)))));
            }
            this.subscriptionOfferDetails = offers;
            this.oneTimePurchaseOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = null;
            this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(prices[0], currency);
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }
}

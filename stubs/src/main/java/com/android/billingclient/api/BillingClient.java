// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which no
// public registry serves. It answers unpaid: no product is offered and no purchase is made unless
// a test sets one through offerProduct / completeNextPurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Products on offer, by sku: empty unless a test offers one. */
    static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();
    /** Bought and not yet consumed. */
    static final List<Purchase> OWNED = new ArrayList<>();
    /** The purchase the next billing flow completes with; without one the flow is cancelled. */
    static Purchase nextPurchase;

    /** For tests: puts a product on offer. */
    public static synchronized void offerProduct(SkuDetails details) {
        PRODUCTS.put(details.getSku(), details);
    }

    /** For tests: the next billing flow completes with this purchase. */
    public static synchronized void completeNextPurchase(Purchase purchase) {
        nextPurchase = purchase;
    }

    /** For tests: forgets offers and purchases. */
    public static synchronized void reset() {
        PRODUCTS.clear();
        OWNED.clear();
        nextPurchase = null;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here; Play Billing binds to the Play Store service through it.
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This is a no-op, and build() works without it, while Play Billing's build() throws
         * unless pending purchases are enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Connects at once and reports OK before returning, where Play Billing connects
        // asynchronously.
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.getSkusList()) {
                SkuDetails d = PRODUCTS.get(sku);
                if (d != null) found.add(d);
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity and params are ignored, and the listener hears the outcome before this
        // returns; Play Billing shows its purchase screen and reports later.
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = nextPurchase;
            nextPurchase = null;
            if (purchase != null) OWNED.add(purchase);
        }
        if (purchase == null) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        } else {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), list);
        }
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        // skuType is ignored, so every owned purchase comes back whatever its type.
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(OWNED);
        }
        responseListener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), owned);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean removed = false;
        synchronized (BillingClient.class) {
            for (int i = 0; i < OWNED.size(); i++) {
                if (OWNED.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                    OWNED.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        responseListener.onConsumeResponse(result(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}

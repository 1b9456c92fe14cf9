// Stand-in for Google Play Billing's ConsumeParams (not served by any public registry).
package com.android.billingclient.api;

public final class ConsumeParams {
    private String purchaseToken;

    public String getPurchaseToken() { return purchaseToken; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final ConsumeParams p = new ConsumeParams();

        public Builder setPurchaseToken(String token) { p.purchaseToken = token; return this; }

        public ConsumeParams build() {
            if (p.purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
            return p;
        }
    }
}

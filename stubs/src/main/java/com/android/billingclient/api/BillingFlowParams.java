// Stand-in for Google Play Billing's BillingFlowParams (not served by any public registry).
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;
    private String obfuscatedAccountId;
    private String obfuscatedProfileId;

    public SkuDetails getSkuDetails() { return skuDetails; }

    public String getObfuscatedAccountId() { return obfuscatedAccountId; }

    public String getObfuscatedProfileId() { return obfuscatedProfileId; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final BillingFlowParams p = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails details) { p.skuDetails = details; return this; }

        public Builder setObfuscatedAccountId(String id) { p.obfuscatedAccountId = id; return this; }

        public Builder setObfuscatedProfileId(String id) { p.obfuscatedProfileId = id; return this; }

        public BillingFlowParams build() {
            if (p.skuDetails == null) throw new IllegalArgumentException("SkuDetails must be set");
            return p;
        }
    }
}

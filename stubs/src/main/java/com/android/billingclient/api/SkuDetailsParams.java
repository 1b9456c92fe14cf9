// Stand-in for Google Play Billing's SkuDetailsParams (not served by any public registry).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private String skuType;
    private List<String> skusList = new ArrayList<>();

    public String getSkuType() { return skuType; }

    public List<String> getSkusList() { return skusList; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final SkuDetailsParams p = new SkuDetailsParams();

        public Builder setType(String type) { p.skuType = type; return this; }

        public Builder setSkusList(List<String> skus) { p.skusList = new ArrayList<>(skus); return this; }

        /**
         * Builds with no type set; Play Billing's build() throws then.
         */
        public SkuDetailsParams build() { return p; }
    }
}

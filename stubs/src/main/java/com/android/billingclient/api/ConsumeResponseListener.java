// Stand-in for Google Play Billing's ConsumeResponseListener (not served by any public registry).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

// Stand-in for Google Play Billing's BillingClientStateListener (not served by any public registry).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult); default void onBillingServiceDisconnected() {}
}

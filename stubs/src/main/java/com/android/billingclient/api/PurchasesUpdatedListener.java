// Stand-in for Google Play Billing's PurchasesUpdatedListener (not served by any public registry).
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}

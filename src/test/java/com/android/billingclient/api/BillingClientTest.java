/*
 * Drives a BillingClient whose answers a test sets. After reset it offers no SKU details, and a
 * billing flow ends in USER_CANCELED with null purchases until completeNextPurchase queues a
 * purchase. The builder's listener records each response code and purchase list in order, so
 * codes.get(n) is the answer to the n-th flow. The test walks one purchase through: an unpaid
 * flow, then a queued purchase reported OK with its token, then a consumption that leaves no owned
 * purchases, then a flow that is unpaid again. This shows that a queued purchase serves one flow
 * only.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingClientTest {

    @Test
    public void answersUnpaidUntilATestSetsThePurchase() throws Exception {
        // Clears a purchase queued by an earlier test, since that state is held by the class
        // rather than by a client.
        BillingClient.reset();
        List<Integer> codes = new ArrayList<>();
        List<List<Purchase>> updates = new ArrayList<>();
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> { codes.add(result.getResponseCode()); updates.add(purchases); })
                .enablePendingPurchases().build();
        client.startConnection(result -> assertEquals(BillingClient.BillingResponseCode.OK, result.getResponseCode()));

        List<List<SkuDetails>> offered = new ArrayList<>();
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                .setSkusList(Collections.singletonList("coins_100")).build(), (r, list) -> offered.add(list));
        // The answer is read right after the call, so the query's callback has run before
        // querySkuDetailsAsync returns; otherwise offered is empty and get(0) throws.
        assertTrue(offered.get(0).isEmpty());

        SkuDetails details = new SkuDetails("{\"productId\":\"coins_100\",\"price\":\"$0.99\"}");
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
        client.launchBillingFlow(null, params);
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, (int) codes.get(0));
        assertNull(updates.get(0));
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (r, owned) -> assertTrue(owned.isEmpty()));

        BillingClient.completeNextPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\",\"purchaseToken\":\"t1\"}", ""));
        client.launchBillingFlow(null, params);
        assertEquals(BillingClient.BillingResponseCode.OK, (int) codes.get(1));
        assertEquals("t1", updates.get(1).get(0).getPurchaseToken());
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken("t1").build(),
                (r, token) -> assertEquals(BillingClient.BillingResponseCode.OK, r.getResponseCode()));
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (r, owned) -> assertTrue(owned.isEmpty()));
        // a flow after that one is unpaid again
        client.launchBillingFlow(null, params);
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, (int) codes.get(2));
    }
}

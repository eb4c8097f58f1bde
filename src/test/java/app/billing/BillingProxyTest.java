/*
 * Tests BillingProxy.queryInAppPurchases through a BillingClient whose answers a test can set with
 * setStoreForTest. The proxy reaches the SKU parameter builder and the query by reflection, and
 * proxy() lets a test pass null for newBuilder to break the building step. Each query must call
 * its callback exactly once. Only in-app results are cached in the static methodCache, keyed by
 * product id. Both static stores are reset after every test.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

public class BillingProxyTest {
  private BillingProxy proxy(Method newBuilder) throws Exception {
    Class<?> builder = SkuDetailsParams.Builder.class;
    // The builder steps are looked up by name, and newBuilder comes from the caller so a test can
    // make the first step fail.
    BillingReflection reflection = new BillingReflection(SkuDetailsParams.class, builder, newBuilder,
        builder.getMethod("setType", String.class), builder.getMethod("setSkusList", List.class),
        builder.getMethod("build"));
    Method query = BillingClient.class.getMethod(
        "querySkuDetailsAsync", SkuDetailsParams.class, SkuDetailsResponseListener.class);
    // Only the client, its class, the SkuDetails type, the listener type, getOriginalJson, the
    // query method and the reflection bundle are supplied; every other argument is null.
    return new BillingProxy(null, new BillingClient(), BillingClient.class, null, null,
        SkuDetails.class, null, SkuDetailsResponseListener.class, null, null, null, null,
        SkuDetails.class.getMethod("getOriginalJson"), null, query, null, reflection);
  }

  /**
   * The store and methodCache are static, so both are reset to keep one test's state out of the
   * next.
   */
  @After
  public void reset() {
    BillingClient.setStoreForTest(null);
    BillingProxy.methodCache.clear();
  }

  @Test
  public void storeAnswersUnpaidUnlessATestSetsIt() throws Exception {
    AtomicInteger done = new AtomicInteger();
    BillingProxy proxy = proxy(SkuDetailsParams.class.getMethod("newBuilder"));
    // With no store set, the query answers with no details; the callback still runs once and
    // nothing is cached.
    proxy.queryInAppPurchases(new ArrayList<>(Arrays.asList("coins")), done::incrementAndGet);
    assertEquals(1, done.get());
    assertTrue(BillingProxy.methodCache.isEmpty());

    BillingClient.setStoreForTest(Arrays.asList(
        new SkuDetails("{\"productId\":\"coins\",\"type\":\"inapp\"}"),
        new SkuDetails("{\"productId\":\"vip\",\"type\":\"subs\"}")));
    // The store holds coins as inapp and vip as subs. Querying both caches only coins, so the
    // cache keys are exactly [coins].
    proxy.queryInAppPurchases(new ArrayList<>(Arrays.asList("coins", "vip")), done::incrementAndGet);
    assertEquals(2, done.get());
    assertEquals("[coins]", BillingProxy.methodCache.keySet().toString());
  }

  @Test
  public void failedBuilderStepStillRunsTheQueryWithNullParams() throws Exception {
    BillingClient.setStoreForTest(Arrays.asList(new SkuDetails("{\"productId\":\"coins\",\"type\":\"inapp\"}")));
    AtomicInteger done = new AtomicInteger();
    // A null newBuilder makes building the params fail. The query still runs with null params and
    // the callback fires, but coins is not cached.
    proxy(null).queryInAppPurchases(new ArrayList<>(Arrays.asList("coins")), done::incrementAndGet);
    assertEquals(1, done.get());
    assertFalse(BillingProxy.methodCache.containsKey("coins"));
  }
}

// Stand-in for the Play billing client: no store behind it, so every query answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
  public static final int BILLING_UNAVAILABLE = 3;
  public static final int OK = 0;

  // Empty unless a test sets it: without it no product is known and nothing is paid.
  private static List<SkuDetails> storeForTest = null;

  /** Test-only: lets a test's own store answer the queries. */
  public static void setStoreForTest(List<SkuDetails> details) {
    storeForTest = details;
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
    List<SkuDetails> found = new ArrayList<>();
    if (storeForTest == null) {
      listener.onSkuDetailsResponse(new BillingResult(BILLING_UNAVAILABLE), found);
      return;
    }
    for (SkuDetails details : storeForTest) {
      if (params != null && params.getSkusList().contains(details.getSku())
          && details.getType().equals(params.getSkuType())) {
        found.add(details);
      }
    }
    listener.onSkuDetailsResponse(new BillingResult(OK), found);
  }
}

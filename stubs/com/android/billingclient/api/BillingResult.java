// Stand-in for the Play billing client's query result.
package com.android.billingclient.api;

public class BillingResult {
  public BillingResult(int responseCode) {
  }
}

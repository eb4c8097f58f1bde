// Stand-in for the Play billing client's query result.
package com.android.billingclient.api;

public class BillingResult {
  private final int responseCode;

  public BillingResult(int responseCode) {
    this.responseCode = responseCode;
  }

  public int getResponseCode() {
    return responseCode;
  }
}

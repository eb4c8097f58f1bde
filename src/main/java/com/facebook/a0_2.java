package com.facebook;

/** Shared helper; the billing proxy keeps one instance. */
public final class a0_2 {
  public a0_2() {}
}

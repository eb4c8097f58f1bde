// Stand-in for the ad SDK's controller holder: keeps the current controller, if any.
package com.ironsource.sdk.controller;

public class g {
    public n_2 a;
}

// Stand-in for the ad SDK's messages to the controller page.
package com.ironsource.sdk.controller;

public class q_2 {
    /** Builds the script call of one named page function. */
    public static class a_2 {
        public final String name;

        public a_2(String name) {
            this.name = name;
        }

        public String a() {
            return name + "();";
        }
    }
}

// Stand-in for the Facebook SDK's AccessToken: its companion (no user signs in here).
package com.facebook;

public final class a_2 {
    public static final a_2 l = new a_2();
}

// Stand-in for the Facebook SDK's Logger: its companion instance.
package com.facebook.internal;

public final class a0_2 {
    public static final a0_2 d = new a0_2();
}

// Stand-in for the Vungle SDK's ad config (no options are read here).
package com.vungle.ads;

public class c {
}

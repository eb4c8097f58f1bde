// Stand-in for the Vungle SDK's ad loader: keeps the advertisement handed to it.
package com.vungle.ads.internal.load;

public class h_2 {
    public a_2 advertisement;

    public static void a(h_2 loader, a_2 advertisement) {
        loader.advertisement = advertisement;
    }
}

// Stand-in for the Vungle SDK's initialization callback.
package com.vungle.ads;

public interface l0_2 {
    void onSuccess();

    void onError(VungleError vungleError);
}

// Stand-in for the Vungle SDK's impression listener.
package com.vungle.ads.internal;

import android.view.View;

public interface b0_2 {
    void onImpression(View view);
}

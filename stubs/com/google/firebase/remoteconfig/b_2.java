// Stand-in for Firebase Remote Config's fetch-complete listener bound to one instance.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class b_2 implements OnCompleteListener<Boolean> {
    public b_2(FirebaseRemoteConfig config) {
    }

    /** A fetch brings nothing new here, so there is nothing to hand on. */
    @Override
    public void onComplete(Task<Boolean> task) {
    }
}

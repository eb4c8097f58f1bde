/*
 * A two-second countdown that CloseAreaTouchListener starts after a tap in the close area. It logs
 * each tick and, on finishing, checks the controller's n flag.
 */
package app.webview.callbacks;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.utils.Logger;

public final class CloseEventTimer extends CountDownTimer {

    public final CloseAreaTouchListener owner;

    public CloseEventTimer(CloseAreaTouchListener listener) {
        super(2000L, 500L);
        owner = listener;
    }

    @Override
    public void onTick(long millis) {
        Logger.i(owner.controller.e, "Close Event Timer Tick " + millis);
    }

    @Override
    public void onFinish() {
        Logger.i(owner.controller.e, "Close Event Timer Finish");
        A controller = owner.controller;
        // The listener clears n before starting this timer. If n is set again by the end, it is
        // reset and d is not called.
        if (controller.n) {
            controller.n = false;
        } else {
            controller.d("forceClose");
        }
    }
}

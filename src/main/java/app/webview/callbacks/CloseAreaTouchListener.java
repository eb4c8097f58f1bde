package app.webview.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.environment.h_2;
import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

/**
 * Touch listener that detects taps in the hidden close area and starts the force-close timer.
 */
public final class CloseAreaTouchListener implements View.OnTouchListener {

	public final A controller;

	/**
	 * Constructor
	 */
	public CloseAreaTouchListener(A controller) {
		this.controller = controller;
	}

	// Event listener to close area clicks
	@Override
	public boolean onTouch(View view, MotionEvent event) {

		// After action was finished
		if(event.getAction() == MotionEvent.ACTION_UP){

			int xPos = (int) event.getX();
			int yPos = (int) event.getY();

            Logger.i(controller.e, "X:" + xPos + " Y:" + yPos);

            int screenWidth = h_2.m();
			int screenHeight = h_2.n();
			String deviceInfo = "Width:" + screenWidth + " " + "Height:" + screenHeight;
			Logger.i(controller.e, deviceInfo);

			int closeWidth = SDKUtils.dpToPx(controller.p);
			int closeHeight = SDKUtils.dpToPx(controller.q);

			// Taps are mirrored so each corner measures distance from itself. For example, with
			// top-right on a 1080-wide screen, a tap at x=1050 becomes xPos 30.
			if("top-right".equalsIgnoreCase(controller.r)) {
				// calculating because top-right always doesn't start at point 0
                xPos = screenWidth - xPos;
			} else if("top-left".equalsIgnoreCase(controller.r)) {
				// no need for calculation
			} else if("bottom-right".equalsIgnoreCase(controller.r)) {
				// calculating because bottom-right always doesn't start at point 0
                xPos = screenWidth - xPos;
				yPos = screenHeight - yPos;
			} else if("bottom-left".equalsIgnoreCase(controller.r)) {
				// calculating because bottom-left always doesn't start at point 0
				yPos = screenHeight - yPos;
			} else {
				// An unknown or null position maps to 0,0. That passes the hit check below
				// whenever the close sizes are not negative.
				xPos = 0;
				yPos = 0;
			}

			// Every hit clears the flag and restarts the 2-second timer, so repeated taps push
			// forceClose further back.
			if (xPos <= closeWidth && yPos <= closeHeight){

				// Cancel previous timer
				controller.n = false;
				if (controller.o != null) {
					controller.o.cancel();
				}
				controller.o = new CloseEventTimer(this).start();
			}

		}

        // This always returns false, so the view's own touch handling still runs after this
        // listener.
		return false;
	}
}

package app.webview.callbacks;

import com.ironsource.sdk.controller.A;

/**
 * Sends the pending ad-unit request to the controller page again.
 */
public final class ControllerRecoveryTask implements Runnable {

    public final A controller;
    public final Object type;
    public final String data;

    public ControllerRecoveryTask(A controller, Object type, String data) {
        this.controller = controller;
        this.type = type;
        this.data = data;
    }

    @Override
    public void run() {
        controller.b(data);
    }
}

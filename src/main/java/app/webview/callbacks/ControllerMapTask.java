/*
 * A Runnable that, when run, passes a request object, a parameter map and a callback to method b
 * of the listener in the holder's field a.
 */
package app.webview.callbacks;

import java.util.Map;

import com.ironsource.sdk.g.c;

public final class ControllerMapTask implements Runnable {

    public final c adRequest;
    public final Map params;
    public final com.ironsource.sdk.controller.g controller;
    public final com.ironsource.sdk.j.a.c callback;

    public ControllerMapTask(com.ironsource.sdk.controller.g controllerHolder, c adRequest, Map params, com.ironsource.sdk.j.a.c callback) {
        this.controller = controllerHolder;
        this.adRequest = adRequest;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The listener is read when the task runs; if it is null, the call is skipped and the
        // callback is not reached.
        com.ironsource.sdk.controller.n_2 listener = controller.a;
        if (listener != null) {
            listener.b(adRequest, params, callback);
        }
    }
}

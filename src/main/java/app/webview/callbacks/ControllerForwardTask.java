/*
 * A Runnable that captures an ad unit name, an id, a request object and a callback. When run, it
 * passes them to method a of the listener in the holder's field a.
 */
package app.webview.callbacks;

import com.ironsource.sdk.g.c;

public final class ControllerForwardTask implements Runnable {

    public final c adRequest;
    public final com.ironsource.sdk.controller.g controller;
    public final String adUnitName;
    public final String adId;
    public final com.ironsource.sdk.j.a.c callback;

    public ControllerForwardTask(com.ironsource.sdk.controller.g controllerHolder, String adUnitName, String adId, c adRequest, com.ironsource.sdk.j.a.c callback) {
        this.controller = controllerHolder;
        this.adUnitName = adUnitName;
        this.adId = adId;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The listener is read at run time rather than at construction. If it is null, the
        // arguments are dropped and this task never calls the callback.
        com.ironsource.sdk.controller.n_2 listener = controller.a;
        if (listener != null) {
            listener.a(adUnitName, adId, adRequest, callback);
        }
    }
}

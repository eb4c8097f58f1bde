package app.webview.callbacks;

/**
 * Receives the controller web view's load errors and renderer losses.
 */
public interface ControllerErrorListener {
    void onError(String message);

    void onRenderProcessGone(String reason);
}

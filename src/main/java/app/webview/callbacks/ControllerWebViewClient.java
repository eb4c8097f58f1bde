package app.webview.callbacks;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * {@link WebViewClient} which handles internal urls redirection after lifecycle event, and overrides webView error.
 */
public final class ControllerWebViewClient extends WebViewClient {

	public final A controller;

	/**
	 * Constructor
	 */
	public ControllerWebViewClient(A controller) {
		this.controller = controller;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Logger.i("onPageStarted", url);
		super.onPageStarted(view, url, favicon);
	}

	// A page finished the loading.
	@Override
	public void onPageFinished(WebView view, String url) {

		Logger.i("onPageFinished", url);

		// Notify the controller once an ad unit or index page has loaded
		if(url.contains("adUnit") || url.contains("index.html")) {
			String message = new com.ironsource.sdk.controller.q_2.a_2("pageFinished").a();
			controller.b(message);
		}

		super.onPageFinished(view, url);
	}
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.i("onReceivedError", failingUrl + " " + description);

        // Only load errors of the controller page reach the error listener. Errors for other URLs
        // are just logged.
        if (failingUrl.contains("mobileController.html")) {
            ControllerErrorListener errorListener = controller.S;
            if (errorListener != null) {
                errorListener.onError("controller html - web-view receivedError on loading - " + description + " (errorCode: " + errorCode + ")");
            }
        }

        super.onReceivedError(view, errorCode, description, failingUrl);
    }

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

		Logger.i("shouldInterceptRequest", url);

		File file;

		// Determines if the js file is the one we need to take from cache (mraid.js)
		boolean shouldReplaceWithCachedMraid = false;
		try {
			URL urlObj = new URL(url);
			String fileName = urlObj.getFile();
			// getFile returns the path plus the query, so a query or a longer name that contains
			// mraid.js also matches.
			shouldReplaceWithCachedMraid = fileName.contains("mraid.js");

		} catch (MalformedURLException e) {
			// Not a valid url, so nothing to replace
		}

		if(shouldReplaceWithCachedMraid) {
			// If should intercept and replace
			FileInputStream stream;

			// Check if file exists
			file = new File(controller.E, "mraid.js");
			// The stream that probes the cached file becomes the response body. A missing file falls
			// back to the normal network request.
			try {
				stream = new FileInputStream(file);

			// If not, just do regular request
			} catch (FileNotFoundException e) {

				return super.shouldInterceptRequest(view, url);
			}

			// If file exists, set its content as the response
			String mimeType = "text/javascript";

			return new WebResourceResponse(mimeType, "UTF-8", stream);

		} else {

			return super.shouldInterceptRequest(view, url);
		}
	}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

		Logger.i("shouldOverrideUrlLoading", url);

		boolean result = false;

		try {

			// When controller.e accepts the URL, the WebView does not load it and controller.b
			// runs instead.
			if(controller.e(url)) {

                controller.b();
				result = true;

			} else {
			    result = super.shouldOverrideUrlLoading(view, url);
            }

		} catch (Exception e) {

			e.printStackTrace();
			// Any exception during handling falls back to default loading rather than escaping the
			// WebView callback.
			result = super.shouldOverrideUrlLoading(view, url);
		}

		return result;
    }

	/**
	 * This is only invoked on API 26 and above.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	@Override
	public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {

		String crashReason;

		// In case the render process crashed
		if (detail.didCrash()) {
			crashReason = "Render process was observed to crash";

		// In case the Out Of Memory(OOM) handler forced the termination of the renderer process
		} else {
			crashReason = "Render process was killed by the system";
		}

		// Log the error with the webView tag. Allowing to know which webView crashed.
		Log.e(controller.e, "Chromium process crashed - detail.didCrash(): " + detail.didCrash());

		// Send the error message to the error listener
		if (controller.S != null) {
			controller.S.onRenderProcessGone(crashReason);
		}

		// Handle clean-up flows
		if(controller.m != null){

			// Close the ad-unit
			if (controller.h0 != null) {
				controller.h0.onCloseRequested();
			}

			// Attempt to reload the ad-unit
			if (controller.i(controller.m.type.toString())) {

				// Retry the pending request
				controller.m(new ControllerRecoveryTask(controller, controller.m.type, controller.m.data));
			}
		}

        // The app that owns the WebView(Running the ad-unit) won't get crashed
		return true;
	}
}

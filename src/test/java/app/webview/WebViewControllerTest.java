/*
 * Exercises the web view client, the close-area touch listener and a test-suite task built around
 * the object in controller. Robolectric's WebView shadow records the last loaded URL, so scripts
 * loaded as javascript: URLs are read back from it. The tests set controller fields directly to
 * reach each branch and idle the main looper to run delayed work.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.webview.callbacks.CloseAreaTouchListener;
import app.webview.callbacks.ControllerErrorListener;
import app.webview.callbacks.ControllerWebViewClient;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.sdk.controller.A;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsuite.TestSuiteTask;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterward; here it holds
     * the script files the client may serve.
     */
    @Rule public TemporaryFolder cache = new TemporaryFolder();

    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    private final A controller = new A(webView);
    private final ControllerWebViewClient client = new ControllerWebViewClient(controller);

    /**
     * The shadow keeps the last URL passed to loadUrl and returns null until something is loaded.
     */
    private String lastScript() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void pageFinishedAndErrorsReachTheController() {
        // The https page leaves nothing loaded, while the file URL leads to the pageFinished
        // script.
        client.onPageFinished(webView, "https://host/page.html");
        assertNull(lastScript());
        client.onPageFinished(webView, "file:///cache/index.html");
        assertEquals("javascript:pageFinished();", lastScript());

        List<String> errors = new ArrayList<>();
        controller.S = new ControllerErrorListener() {
            @Override public void onError(String message) { errors.add(message); }
            @Override public void onRenderProcessGone(String reason) { }
        };
        // Of the two errors, only the one for the file URL reaches the listener. Its message
        // contains the description and the code.
        client.onReceivedError(webView, -2, "offline", "https://host/other.html");
        client.onReceivedError(webView, -2, "offline", "file:///cache/mobileController.html");
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).contains("offline (errorCode: -2)"));
    }

    @Test
    public void internalScriptIsServedWhenCachedOthersPass() throws Exception {
        // With E set to the temp folder, the first request for mraid.js comes before the file
        // exists and returns null, which tells the WebView to load it itself.
        controller.E = cache.getRoot().getPath();
        assertNull(client.shouldInterceptRequest(webView, "https://host/mraid.js"));
        Files.write(new File(cache.getRoot(), "mraid.js").toPath(), "mraid();".getBytes());
        WebResourceResponse response = client.shouldInterceptRequest(webView, "https://host/mraid.js");
        assertEquals("text/javascript", response.getMimeType());
        assertEquals("mraid();", new String(response.getData().readAllBytes()));
        // A script named other than mraid.js is not intercepted, even though the folder is set.
        assertNull(client.shouldInterceptRequest(webView, "https://host/app.js"));
    }

    @Test
    public void closeAreaTapStartsTheTimerWhoseFinishCloses() {
        // With p and q at 50 and r at top-left, the test treats a tap at 10,10 as inside the area
        // and one at 200,200 as outside it.
        controller.p = 50;
        controller.q = 50;
        controller.r = "top-left";
        View.OnTouchListener listener = new CloseAreaTouchListener(controller);
        // The outside tap returns false, so the event is not consumed, and o stays null.
        assertFalse(listener.onTouch(webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 200, 0)));
        assertNull(controller.o);

        listener.onTouch(webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNotNull(controller.o);
        // Robolectric's main looper runs posted work only when idled, and two seconds of idling
        // lets the delayed finish load forceClose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("javascript:forceClose();", lastScript());

        // The URL is reset so a skipped forceClose is visible. Setting n before the delay ends is
        // expected to make the finish clear n and load nothing.
        webView.loadUrl("about:blank");
        listener.onTouch(webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        controller.n = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(controller.n);
        assertEquals("about:blank", lastScript());
    }

    @Test
    public void testSuiteTaskMovesTheWebViewOrFinishes() {
        // setup() takes the activity through create, start and resume, so its container and
        // wrapper exist before any task runs.
        TestSuiteActivity activity = Robolectric.buildActivity(TestSuiteActivity.class).setup().get();
        // Mode 0 is expected to put c in the container and detach b. A second run leaves one
        // child, so a repeated move adds no duplicate.
        new TestSuiteTask(activity, 0).run();
        assertSame(activity.mContainer, activity.mWebViewWrapper.c.getParent());
        assertNull(activity.mWebViewWrapper.b.getParent());
        new TestSuiteTask(activity, 0).run();
        assertEquals(1, activity.mContainer.getChildCount());

        // Mode 1 is expected to finish the activity.
        new TestSuiteTask(activity, 1).run();
        assertTrue(activity.isFinishing());
    }
}

package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.JsTokens.INVOKE_STRING_ACTION;
import static testing.JsTokens.OPEN;
import static testing.LoadRecorder.loadsWith;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.session.AdSessionBase;
import ads.session.AdSessionContext;
import ads.session.Partner;
import ads.session.SessionEvents;
import app.ads.measurement.sdk.core.registry.BridgeConfig;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    /** The three actions ScreenReceiver compares, in its order. */
    private static final String FIRST = "599705126a98c616da5222e4153975129bb5c1ad4b96a40544d305e07f637b70864b4ecbd24dfdf58c2253e202ffe827";
    private static final String SECOND = "599705126a98c616da5222e415397512f9d67360099aa99b50f6ae9a6b8e03c6b1dd7cc85cb069878f68b1cde287da34";
    private static final String THIRD = "599705126a98c616da5222e41539751224c8fb4ae3b62e69765f14e721be7fa1";
    private static final String HIDDEN = INVOKE_STRING_ACTION + OPEN + "\"false\"";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
    private final List<Boolean> heard = new ArrayList<>();
    private final WebView webView = new WebView(context);
    private AdSessionBase session;

    @Before
    public void startSession() {
        BridgeConfig.getInstance().activate(context);
        monitor.setListener(heard::add);
        AdSessionContext adContext = AdSessionContext.createForWebView(Partner.create("partner", "1.0"), webView, null);
        session = AdSessionBase.createAdSession(new SessionEvents(true, true), adContext);
        session.start();
    }

    @After
    public void endSession() {
        session.end();
        // stop() puts the state back to on and drops the listener, as the last test shows; without
        // it the next test would start from this one's state.
        monitor.stop();
    }

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        // Robolectric delivers the broadcast on the main looper, so idling it is what makes the
        // receiver run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffAndOnReachTheActiveSessions() {
        broadcast(FIRST);
        assertFalse(monitor.isScreenOn());
        // Exactly one load carries the "false" state, sent to the session's WebView.
        assertEquals(1, loadsWith(webView, HIDDEN).size());
        broadcast(SECOND);
        assertTrue(monitor.isScreenOn());
        assertEquals(1, loadsWith(webView, INVOKE_STRING_ACTION + OPEN + "\"true\"").size());
        assertEquals(Arrays.asList(false, true), heard);
    }

    @Test
    public void screenOnUnderTheKeyguardLeavesItOff() {
        broadcast(FIRST);
        broadcast(THIRD);
        assertFalse(monitor.isScreenOn());
        assertEquals(Arrays.asList(false), heard);
    }

    @Test
    public void repeatedStateIsSentOnce() {
        broadcast(FIRST);
        // The same action again must add neither a load nor a listener call.
        broadcast(FIRST);
        assertEquals(1, loadsWith(webView, HIDDEN).size());
        assertEquals(Arrays.asList(false), heard);
    }

    @Test
    public void nullIntentOrOtherActionChangesNothing() {
        // onReceive is called directly because a null intent cannot be sent as a broadcast.
        ScreenReceiver receiver = new ScreenReceiver(monitor);
        receiver.onReceive(context, null);
        receiver.onReceive(context, new Intent("other"));
        assertTrue(monitor.isScreenOn());
        assertEquals(Collections.emptyList(), heard);
    }

    @Test
    public void stoppedMonitorHearsNothingAndForgetsItsListener() {
        broadcast(FIRST);
        monitor.stop();
        // Stopping resets the state to on, not just unregistering the receiver.
        assertTrue(monitor.isScreenOn());
        broadcast(FIRST);
        assertTrue(monitor.isScreenOn());

        // start() registers the receiver again but not the listener, so heard keeps only the false
        // from before stop().
        monitor.start();
        broadcast(FIRST);
        assertFalse(monitor.isScreenOn());
        assertEquals(Arrays.asList(false), heard);
    }
}

package ads.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testing.JsTokens.*;
import static testing.LoadRecorder.loads;
import static testing.LoadRecorder.loadsWith;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Field;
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

import app.ads.measurement.sdk.core.registry.BridgeConfig;
import app.device.info.DeviceInfo;
import app.webbridge.ObserverRegistry;
import app.webbridge.ScreenStateMonitor;

/**
 * Robolectric lets WebView and View be built without a device. loads and loadsWith read back what
 * each WebView was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<AdSessionBase> sessions = new ArrayList<>();
    private final Partner partner = Partner.create("partner", "1.0");

    /**
     * Every test starts with the library active, because session creation is refused otherwise.
     */
    @Before
    public void activate() {
        BridgeConfig.getInstance().activate(context);
    }

    /**
     * Ending the helper-made sessions keeps the shared registry from leaking into the next test.
     * Stopping the screen monitor undoes the start made in activate.
     */
    @After
    public void endSessions() {
        for (AdSessionBase session : sessions) {
            session.end();
        }
        ScreenStateMonitor.getInstance().stop();
    }

    /**
     * Sessions made here are ended in teardown.
     */
    private NativeAdSession htmlSession(WebView webView, SessionEvents events) {
        AdSessionContext adContext = AdSessionContext.createForWebView(partner, webView, "owner");
        AdSessionBase session = AdSessionBase.createAdSession(events, adContext);
        sessions.add(session);
        return (NativeAdSession) session;
    }

    private NativeAdSession htmlSession(WebView webView) {
        return htmlSession(webView, new SessionEvents(true, true));
    }

    @Test
    public void htmlAdIsMeasuredFromCreationToEnd() {
        WebView webView = new WebView(context);
        // loaded is false, so the message must carry the flags exactly as given, not defaults.
        NativeAdSession session = htmlSession(webView, new SessionEvents(true, false));
        assertTrue(ObserverRegistry.getInstance().getAdSessions().contains(session));
        assertEquals(1, loadsWith(webView, INVOKE_JS_OBJECT + OPEN + "{\"supported\":true,\"loaded\":false}").size());

        session.registerAdView(webView);
        // Starting the tracker sends the navigation info and the impression, each once.
        SessionTracker tracker = SessionTracker.create(session);
        tracker.start();
        assertTrue(session.isStarted());
        assertTrue(ObserverRegistry.getInstance().getActiveAdSessions().contains(session));
        assertEquals(1, loadsWith(webView, INVOKE_JS_WITH_TWO_JSON, session.getAdSessionId()).size());
        assertEquals(1, loadsWith(webView, INVOKE_JS + OPEN).size());

        // End removes the session from the registry, sends the session end once and drops the
        // tracker.
        session.end();
        assertFalse(ObserverRegistry.getInstance().getAdSessions().contains(session));
        assertEquals(1, loadsWith(webView, INVOKE_VOID_JS).size());
        assertNull(session.getTracker());
    }

    @Test
    public void partnerAndContextRejectMissingValues() {
        WebView webView = new WebView(context);
        List<NativeVerification> scripts = Collections.emptyList();
        // Partner rejects both a null and an empty name or version.
        assertThrows(IllegalArgumentException.class, () -> Partner.create(null, "1.0"));
        assertThrows(IllegalArgumentException.class, () -> Partner.create("", "1.0"));
        assertThrows(IllegalArgumentException.class, () -> Partner.create("partner", null));
        assertThrows(IllegalArgumentException.class, () -> Partner.create("partner", ""));
        // The partner, WebView, customData and scripts are required; a null owner name is allowed.
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForWebView(null, webView, null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForWebView(partner, null, null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createFromScripts(null, "data", scripts, null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createFromScripts(partner, null, scripts, null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createFromScripts(partner, "data", null, null));
    }

    @Test
    public void ownerNameIsLimitedTo256Characters() {
        WebView webView = new WebView(context);
        // A string of 256 'a' characters: 256 passes, and 257 throws.
        String longest = new String(new char[256]).replace('\0', 'a');
        List<NativeVerification> scripts = Collections.emptyList();
        assertEquals(longest, AdSessionContext.createForWebView(partner, webView, longest).getOwnerName());
        assertEquals(longest, AdSessionContext.createFromScripts(partner, "data", scripts, longest).getOwnerName());
        assertNull(AdSessionContext.createFromScripts(partner, "data", scripts, null).getOwnerName());
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createForWebView(partner, webView, longest + "a"));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createFromScripts(partner, "data", scripts, longest + "a"));
    }

    @Test
    public void contextTellsItsSourceTypeAndCopiesTheScripts() {
        AdSessionContext html = AdSessionContext.createForWebView(partner, new WebView(context), null);
        assertEquals(SessionSourceType.HTML, html.getSourceType());
        assertTrue(html.getVerificationScripts().isEmpty());

        List<NativeVerification> scripts = new ArrayList<>(Arrays.asList(new NativeVerification("https://a.test/v.js")));
        AdSessionContext scripted = AdSessionContext.createFromScripts(partner, "data", scripts, null);
        // Clearing the caller's list afterwards must leave the context's own copy untouched.
        scripts.clear();
        assertEquals(SessionSourceType.NATIVE, scripted.getSourceType());
        assertEquals(1, scripted.getVerificationScripts().size());
        // The returned list is read-only.
        assertThrows(UnsupportedOperationException.class, () -> scripted.getVerificationScripts().clear());
    }

    @Test
    public void sessionIsRefusedBeforeTheLibraryIsActive() throws Exception {
        // Clears the private flag by reflection to act as an inactive library; the next test's
        // setup activates it again.
        Field active = BridgeConfig.class.getDeclaredField("active");
        active.setAccessible(true);
        active.setBoolean(BridgeConfig.getInstance(), false);
        AdSessionContext adContext = AdSessionContext.createForWebView(partner, new WebView(context), null);
        assertThrows(IllegalStateException.class, () -> AdSessionBase.createAdSession(new SessionEvents(true, true), adContext));
    }

    @Test
    public void adViewBelongsToOneSessionAndIsSentItsVisibility() {
        WebView firstWebView = new WebView(context);
        NativeAdSession first = htmlSession(firstWebView);
        NativeAdSession second = htmlSession(new WebView(context));
        View adView = new View(context);

        first.registerAdView(adView);
        assertSame(adView, first.getView());
        // Registering sends the screen state, which is on here, as the string "true".
        assertEquals(1, loadsWith(firstWebView, INVOKE_STRING_ACTION + OPEN + "\"true\"").size());
        // A view belongs to one session at a time, so registering it with the second takes it from
        // the first.
        second.registerAdView(adView);
        assertSame(adView, second.getView());
        assertNull(first.getView());
        assertThrows(IllegalArgumentException.class, () -> first.registerAdView(null));
    }

    @Test
    public void obstructionsAreKeptOncePerView() {
        NativeAdSession session = htmlSession(new WebView(context));
        View obstruction = new View(context);
        session.addObstruction(obstruction);
        // The same view added twice is kept once, so two distinct views give a size of 2.
        session.addObstruction(obstruction);
        session.addObstruction(new View(context));
        assertEquals(2, session.getObstructions().size());
        assertThrows(IllegalArgumentException.class, () -> session.addObstruction(null));
        session.clearObstructions();
        assertTrue(session.getObstructions().isEmpty());
    }

    @Test
    public void startSendsVolumeAndNavigationInfoOnce() {
        WebView webView = new WebView(context);
        NativeAdSession session = htmlSession(webView);
        session.start();
        // The second start is ignored: one registry entry, and one volume and navigation message.
        session.start();
        assertEquals(1, Collections.frequency(ObserverRegistry.getInstance().getActiveAdSessions(), session));
        // The volume sent is whatever the shared BridgeConfig holds at that moment, which earlier
        // tests may have changed.
        String volume = String.valueOf(BridgeConfig.getInstance().getVolume());
        assertEquals(1, loadsWith(webView, INVOKE_JS_FLOAT + OPEN + volume).size());
        // The expected context JSON has no customData key, since a WebView context carries none.
        List<String> navigation = loadsWith(webView, INVOKE_JS_WITH_TWO_JSON + OPEN + "\"" + session.getAdSessionId() + "\"",
                DeviceInfo.buildDeviceJson().toString(),
                "{\"partnerName\":\"partner\",\"partnerVersion\":\"1.0\",\"ownerName\":\"owner\",\"sourceType\":\"HTML\"}");
        assertEquals(1, navigation.size());
    }

    @Test
    public void trackerRecordsTheImpressionOnce() {
        WebView webView = new WebView(context);
        NativeAdSession session = htmlSession(webView);
        SessionTracker tracker = SessionTracker.create(session);
        // A session takes only one tracker, and a tracker starts only once.
        assertThrows(IllegalStateException.class, () -> SessionTracker.create(session));
        tracker.start();
        assertThrows(IllegalStateException.class, tracker::start);
        assertEquals(1, loadsWith(webView, INVOKE_JS + OPEN).size());

        NativeAdSession ended = htmlSession(new WebView(context));
        SessionTracker endedTracker = SessionTracker.create(ended);
        // After end, the old tracker cannot start and no new tracker can be made.
        ended.end();
        assertThrows(IllegalStateException.class, endedTracker::start);
        assertThrows(IllegalStateException.class, () -> SessionTracker.create(ended));
    }

    @Test
    public void endReleasesTheSessionOnce() {
        WebView webView = new WebView(context);
        NativeAdSession session = htmlSession(webView);
        session.addObstruction(new View(context));
        session.start();
        session.end();
        assertTrue(session.getObstructions().isEmpty());
        assertFalse(ObserverRegistry.getInstance().getAdSessions().contains(session));
        assertFalse(ObserverRegistry.getInstance().getActiveAdSessions().contains(session));
        assertEquals(1, loadsWith(webView, INVOKE_VOID_JS).size());
        assertNull(session.getTracker());

        // A second end sends nothing more to the WebView.
        int sent = loads(webView).size();
        session.end();
        assertEquals(sent, loads(webView).size());

        NativeAdSession unstarted = htmlSession(new WebView(context));
        unstarted.end();
        // A start after end must not put the session back among the active ones.
        unstarted.start();
        assertFalse(ObserverRegistry.getInstance().getActiveAdSessions().contains(unstarted));
        // onVolumeChanged calls getTracker on every active session, so an ended session still
        // listed would throw here.
        BridgeConfig.getInstance().onVolumeChanged(0.5f);
    }

    @Test
    public void nativeSessionLoadsItsScriptsIntoItsOwnWebView() {
        List<NativeVerification> scripts = Arrays.asList(new NativeVerification("https://a.test/one.js"),
                new NativeVerification("https://a.test/two.js"));
        AdSessionContext adContext = AdSessionContext.createFromScripts(partner, "custom", scripts, null);
        NativeAdSession session = (NativeAdSession) AdSessionBase.createAdSession(new SessionEvents(true, true), adContext);
        sessions.add(session);

        // A native session builds its own WebView on the application context.
        WebView webView = session.getTracker().getWebView();
        assertNotNull(webView);
        assertSame(context, webView.getContext());
        List<String> sent = loads(webView);
        // Both script URLs are loaded first, and the custom data is sent after them.
        assertEquals(2, loadsWith(webView, SCRIPT_URL).size());
        assertTrue(sent.get(0).startsWith(SCRIPT_URL));
        assertTrue(sent.get(1).startsWith(SCRIPT_URL));
        assertTrue(sent.get(2).contains(INVOKE_STRING_EVENT + OPEN + "\"custom\""));
    }
}

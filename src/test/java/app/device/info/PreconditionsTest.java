package app.device.info;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.session.AdSessionBase;
import ads.session.AdSessionContext;
import ads.session.Kind;
import ads.session.NativeAdSession;
import ads.session.Partner;
import ads.session.SessionEvents;
import ads.session.SessionTracker;
import app.ads.measurement.sdk.core.registry.BridgeConfig;
import app.webbridge.ScreenStateMonitor;

@RunWith(RobolectricTestRunner.class)
public class PreconditionsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopMonitor() {
        // The monitor is a singleton that outlives each test, so it is stopped after every one.
        ScreenStateMonitor.getInstance().stop();
    }

    private NativeAdSession session(boolean supported, boolean loaded) {
        // Activation comes before the session is created.
        BridgeConfig.getInstance().activate(context);
        AdSessionContext adContext = AdSessionContext.createForWebView(Partner.create("partner", "1.0"), new WebView(context), null);
        // The two SessionEvents flags are what requireReady checks.
        return (NativeAdSession) AdSessionBase.createAdSession(new SessionEvents(supported, loaded), adContext);
    }

    @Test
    public void valueGuardsThrowOnlyWhenTheirConditionHolds() {
        Preconditions.requireNotNull("value", "message");
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireNotNull(null, "message"));
        // A length equal to the limit passes; one more character throws.
        Preconditions.requireMaxLength("abc", 3, "message");
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireMaxLength("abcd", 3, "message"));
        Preconditions.requireNotEmpty("a", "message");
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireNotEmpty("", "message"));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireNotEmpty(null, "message"));
        Preconditions.requireNotDefaultKind(Kind.NATIVE);
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireNotDefaultKind(Kind.DEFAULT));
    }

    @Test
    public void sessionGuardsFollowTheSessionsLife() {
        NativeAdSession session = session(true, true);
        Preconditions.requireNotStarted(session);
        Preconditions.requireNotClosed(session);
        Preconditions.requireNoFirstResult(session);
        Preconditions.requireNoSecondResult(session);
        Preconditions.requireReady(session);
        Preconditions.validate(session);
        // requireOpen throws until the session has started.
        assertThrows(IllegalStateException.class, () -> Preconditions.requireOpen(session));

        // Creating a tracker alone is enough to make requireNoFirstResult throw.
        SessionTracker.create(session);
        assertThrows(IllegalStateException.class, () -> Preconditions.requireNoFirstResult(session));
        session.start();
        Preconditions.requireOpen(session);
        assertThrows(IllegalStateException.class, () -> Preconditions.requireNotStarted(session));

        session.end();
        assertThrows(IllegalStateException.class, () -> Preconditions.requireNotClosed(session));
        // Once the session has ended, validate refuses it.
        assertThrows(IllegalStateException.class, () -> Preconditions.validate(session));
    }

    @Test
    public void sessionThatIsNotSupportedOrLoadedIsRefused() {
        NativeAdSession session = session(false, false);
        assertThrows(IllegalStateException.class, () -> Preconditions.requireReady(session));
        assertThrows(IllegalStateException.class, () -> Preconditions.validate(session));
        // The session is ended so it does not outlive the test.
        session.end();
    }
}

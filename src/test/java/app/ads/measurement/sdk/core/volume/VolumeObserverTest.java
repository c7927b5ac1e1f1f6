package app.ads.measurement.sdk.core.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.JsTokens.INVOKE_JS_FLOAT;
import static testing.JsTokens.OPEN;
import static testing.LoadRecorder.loadsWith;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.session.AdSessionBase;
import ads.session.AdSessionContext;
import ads.session.Partner;
import ads.session.SessionEvents;
import app.ads.measurement.sdk.core.registry.BridgeConfig;
import app.webbridge.ScreenStateMonitor;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = context.getSystemService(AudioManager.class);
    private final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    /** Answers every service name with the AudioManager, since the audio service's name is hidden. */
    private final Context audioContext = new ContextWrapper(context) {
        @Override
        public Object getSystemService(String name) {
            return audio;
        }
    };

    /**
     * The handler runs on the main looper, so callbacks run when a test idles that looper.
     */
    private VolumeObserver observer(VolumeListener listener) {
        return new VolumeObserver(new Handler(Looper.getMainLooper()), audioContext, new VolumeCalculator(), listener);
    }

    private void changeVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        // Setting the volume alone notifies nothing here; the settings change is what the observer
        // hears, and idle delivers it.
        context.getContentResolver().notifyChange(Uri.withAppendedPath(Settings.System.CONTENT_URI, "volume"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdSessionBase startSession(WebView webView) {
        AdSessionContext adContext = AdSessionContext.createForWebView(Partner.create("partner", "1.0"), webView, null);
        AdSessionBase session = AdSessionBase.createAdSession(new SessionEvents(true, true), adContext);
        session.start();
        return session;
    }

    @Test
    public void volumeChangesReachTheListenerOnce() {
        List<Float> heard = new ArrayList<>();
        // Starting at level 1 makes the later change to max a real change.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        VolumeObserver observer = observer(heard::add);
        observer.start();
        changeVolume(max);
        changeVolume(max);
        // start reports the current level, 1 of max, at once. The repeated max is dropped because
        // the level did not change.
        assertEquals(Arrays.asList(1f / max, 1f), heard);

        observer.stop();
        // stop unregisters the observer, so the change to 0 is never heard.
        assertTrue(shadowOf(context.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
        changeVolume(0);
        assertEquals(2, heard.size());
    }

    @Test
    public void volumeReachesEveryActiveSession() {
        BridgeConfig config = BridgeConfig.getInstance();
        config.activate(context);
        WebView first = new WebView(context);
        AdSessionBase running = startSession(first);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        VolumeObserver observer = observer(config);
        // start pushes the current level, 2 of max, into config and from there to the running
        // session.
        observer.start();
        String volume = String.valueOf(2f / max);
        assertEquals(2f / max, config.getVolume(), 0f);
        assertEquals(1, loadsWith(first, INVOKE_JS_FLOAT + OPEN + volume).size());

        WebView second = new WebView(context);
        // A session started later is sent the stored volume when it starts.
        AdSessionBase later = startSession(second);
        assertEquals(1, loadsWith(second, INVOKE_JS_FLOAT + OPEN + volume).size());
        observer.stop();
        running.end();
        later.end();
        ScreenStateMonitor.getInstance().stop();
    }

    @Test
    public void calculatorGivesTheRatioFromZeroToOne() {
        VolumeCalculator calculator = new VolumeCalculator();
        // 5 of 10 gives 0.5, and a level above max is capped at 1. A max of zero or below, or a
        // level of 0, gives 0.
        assertEquals(0.5f, calculator.calculate(5, 10), 0f);
        assertEquals(1f, calculator.calculate(20, 10), 0f);
        assertEquals(0f, calculator.calculate(5, 0), 0f);
        assertEquals(0f, calculator.calculate(5, -1), 0f);
        assertEquals(0f, calculator.calculate(0, 10), 0f);
    }
}

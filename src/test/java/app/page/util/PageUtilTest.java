package app.page.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import util.util.NullCastException;

@RunWith(RobolectricTestRunner.class)
public class PageUtilTest {
    /** The permission NetworkState asks for, as the hidden strings leave it. */
    private static final String NETWORK_PERMISSION = "b5e51270633a18931a1248b7f6ecd25d096bd6114415aaba9e47a5f3c5ccb17edec611d41fde0fe93ae0681faafe2b0d";

    private final Application context = RuntimeEnvironment.getApplication();

    /** A context that answers every service name with the one service under test. */
    private Context answering(Object service) {
        // Answers every service name with the same object, so each getter can be fed a chosen
        // service or null.
        return new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return service;
            }
        };
    }

    @Test
    public void servicesComeFromTheContextOrThrow() {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        WindowManager window = context.getSystemService(WindowManager.class);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        assertSame(telephony, DeviceServices.getTelephonyManager(answering(telephony)));
        assertSame(window, DeviceServices.getWindowManager(answering(window)));
        assertSame(connectivity, NetworkHelper.getConnectivityManager(answering(connectivity)));

        // A null service throws NullCastException, while a null context throws
        // IllegalArgumentException.
        assertThrows(NullCastException.class, () -> DeviceServices.getTelephonyManager(answering(null)));
        assertThrows(NullCastException.class, () -> DeviceServices.getWindowManager(answering(null)));
        assertThrows(NullCastException.class, () -> NetworkHelper.getConnectivityManager(answering(null)));
        assertThrows(IllegalArgumentException.class, () -> DeviceServices.getTelephonyManager(null));
        assertThrows(IllegalArgumentException.class, () -> DeviceServices.getWindowManager(null));
        assertThrows(IllegalArgumentException.class, () -> NetworkHelper.getConnectivityManager(null));
    }

    @Test
    public void featureIsAvailableOnlyWhenGranted() {
        // Robolectric grants no permission until told to.
        assertFalse(FeatureChecker.isFeatureAvailable(context, "example.permission.FEATURE"));
        shadowOf(context).grantPermissions("example.permission.FEATURE");
        assertTrue(FeatureChecker.isFeatureAvailable(context, "example.permission.FEATURE"));
    }

    private String subtypeName(ConnectivityManager connectivity, int type, boolean connected) {
        // Type, subtype 13, available, and connected or disconnected as asked.
        NetworkInfo network = ShadowNetworkInfo.newInstance(null, type, 13, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // The type and subtype names are set on the fields that getTypeName and getSubtypeName
        // read.
        ReflectionHelpers.setField(network, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        ReflectionHelpers.setField(network, "mSubtypeName", "LTE");
        shadowOf(connectivity).setActiveNetworkInfo(network);
        return NetworkHelper.getNetworkState(answering(connectivity)).getSubtypeName();
    }

    @Test
    public void networkStateNamesTheConnectedNetwork() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Without the network permission the name is empty even when connected.
        assertEquals("", subtypeName(connectivity, ConnectivityManager.TYPE_MOBILE, true));

        shadowOf(context).grantPermissions(NETWORK_PERMISSION);
        assertEquals("LTE", subtypeName(connectivity, ConnectivityManager.TYPE_MOBILE, true));
        // Wi-Fi reports its type name and mobile reports its subtype. A disconnected network gives
        // an empty name.
        assertEquals("WIFI", subtypeName(connectivity, ConnectivityManager.TYPE_WIFI, true));
        assertEquals("", subtypeName(connectivity, ConnectivityManager.TYPE_MOBILE, false));
    }

    @Test
    public void localeIsTheConfigurationsFirst() {
        Configuration configuration = new Configuration();
        configuration.setLocales(new LocaleList(Locale.FRANCE, Locale.US));
        // Only the first locale of the list is used.
        assertEquals(Locale.FRANCE, LocaleResolver.getLocale(configuration));
    }

    @Test
    public void userAgentIsReadOnTheMainThreadForAWaitingCaller() throws Exception {
        AtomicReference<String> userAgent = new AtomicReference<>();
        Thread caller = new Thread(() -> {
            try {
                userAgent.set(DeviceServices.getUserAgent(context));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        caller.start();
        // the fetcher hands its answer only to a caller that is already waiting
        while (caller.getState() != Thread.State.TIMED_WAITING && caller.isAlive()) {
            // Polls until the caller is in a timed wait. The isAlive check ends the loop if the
            // caller died first.
            Thread.sleep(1);
        }
        // Runs the work posted to the main looper, which hands the user agent to the caller.
        shadowOf(Looper.getMainLooper()).idle();
        caller.join();
        // The answer must be the default WebView user agent.
        assertEquals(new WebView(context).getSettings().getUserAgentString(), userAgent.get());
    }

    @Test
    public void uploadFailsWhereNoRequestCanBeMade() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        AtomicInteger requests = new AtomicInteger();
        // Port 0 takes any free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
        try {
            // Even with a live server the upload returns false and the server sees no request.
            assertFalse(BitmapUploader.uploadBitmap(bitmap, url));
            assertEquals(0, requests.get());
        } finally {
            server.stop(0);
        }
        // A stopped server or a malformed URL gives false, while a null bitmap or URL throws.
        assertFalse(BitmapUploader.uploadBitmap(bitmap, url));
        assertFalse(BitmapUploader.uploadBitmap(bitmap, "not a url"));
        assertThrows(IllegalArgumentException.class, () -> BitmapUploader.uploadBitmap(null, url));
        assertThrows(IllegalArgumentException.class, () -> BitmapUploader.uploadBitmap(bitmap, null));
    }
}

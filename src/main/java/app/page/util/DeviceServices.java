package app.page.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

/**
 * Static accessors for device system services obtained through a Context.
 */
public final class DeviceServices {
    @ParamAnnotation
    public static final TelephonyManager getTelephonyManager(@ParamAnnotation Context context) {
        ReflectionDispatcher.obfuscate(826, null,
                new Object[]{context, StringDecryptor.decryptString("1dc9116f72fb552efb3e7e8569a47991")});
        // getSystemService may return null for an unavailable service; that case throws instead of
        // returning null, so callers get either a manager or an exception.
        Object systemService = context.getSystemService(StringDecryptor.decryptString("e1cfaf5d967172e3b6e694c2c31251d1"));
        if (systemService != null) {
            return (TelephonyManager) systemService;
        }
        throw new util.util.NullCastException(StringDecryptor.decryptString("8fb1db0bdad4da7e3e34dc2c5b337a6b76fac3a1df8cda62263c6050f829ad4e0809eba6b02121ea68e81bda3e24a8d23178371c20a43d19ff81a192f86e5bcab8b886d61ccf8cd02629fb258048d337"));
    }

    /**
     * Same pattern as getTelephonyManager: the window service is fetched and a null result raises
     * an exception.
     */
    @ParamAnnotation
    public static final WindowManager getWindowManager(@ParamAnnotation Context context) {
        ReflectionDispatcher.obfuscate(827, null,
                new Object[]{context, StringDecryptor.decryptString("1dc9116f72fb552efb3e7e8569a47991")});
        Object systemService = context.getSystemService(StringDecryptor.decryptString("2156d176da29e3e545bff0e3ae7a92fc"));
        if (systemService != null) {
            return (WindowManager) systemService;
        }
        throw new util.util.NullCastException(StringDecryptor.decryptString("8fb1db0bdad4da7e3e34dc2c5b337a6b76fac3a1df8cda62263c6050f829ad4eadf0f5436eca3d887b1e715b77cc15a8d9dce0ee7722c9c2d6a70b711d03c326"));
    }

    /**
     * Reads the WebView's default user agent on the main thread and waits up to five seconds for
     * it. Call it off the main thread, which must be free to run the read.
     */
    public static final String getUserAgent(Context context) throws InterruptedException {
        SynchronousQueue queue = new SynchronousQueue();
        new Handler(Looper.getMainLooper()).post(new UserAgentFetcher(context, queue));
        return (String) queue.poll(5, TimeUnit.SECONDS);
    }
}

package app.page.util;

import android.content.Context;
import android.net.ConnectivityManager;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

/**
 * Static helpers that fetch connectivity services from a Context.
 */
public final class NetworkHelper {
    @ParamAnnotation
    public static final ConnectivityManager getConnectivityManager(@ParamAnnotation Context context) {
        ReflectionDispatcher.obfuscate(828, null,
                new Object[]{context, StringDecryptor.decryptString("1dc9116f72fb552efb3e7e8569a47991")});
        // A null system service is reported by throwing rather than returning null.
        Object systemService = context.getSystemService(StringDecryptor.decryptString("720f46a8c69ed91199ccadf87b9a0d85"));
        if (systemService != null) {
            return (ConnectivityManager) systemService;
        }
        throw new util.util.NullCastException(StringDecryptor.decryptString("8fb1db0bdad4da7e3e34dc2c5b337a6b76fac3a1df8cda62263c6050f829ad4ee051b9d37ce02863fddec6c98a79fefed275191e64d15303e602ea25e973ca01c83016a720224eae9d6ca7f34767c835"));
    }

    @ParamAnnotation
    public static final NetworkState getNetworkState(@ParamAnnotation Context context) {
        ReflectionDispatcher.obfuscate(829, null,
                new Object[]{context, StringDecryptor.decryptString("1dc9116f72fb552efb3e7e8569a47991")});
        // Each call builds a new NetworkState, so the result reflects the network at the moment of
        // the call.
        return new NetworkState(context);
    }
}

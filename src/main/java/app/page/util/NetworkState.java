package app.page.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

/**
 * Snapshot of the active network taken once at construction; every field is final, so a later
 * connectivity change needs a new instance.
 */
public final class NetworkState {
    private final Context context;
    private final NetworkInfo networkInfo;
    private final boolean connected;
    private final boolean wifi;
    private final boolean mobile;
    private final String subtypeName;

    public NetworkState(@ParamAnnotation Context context) {
        ReflectionDispatcher.obfuscate(830, null,
                new Object[]{context, StringDecryptor.decryptString("b5da2603694e59cf160224c4f68dc742")});
        this.context = context;
        // The active network is read only when the dispatcher call returns true; otherwise
        // networkInfo stays null and every flag below is false.
        this.networkInfo = ((Boolean) ReflectionDispatcher.obfuscate(831, null,
                new Object[]{this.context,
                StringDecryptor.decryptString("b5e51270633a18931a1248b7f6ecd25d096bd6114415aaba9e47a5f3c5ccb17edec611d41fde0fe93ae0681faafe2b0d")}))
                .booleanValue()
                ? (NetworkInfo) ReflectionDispatcher.obfuscate(5,
                (ConnectivityManager) ReflectionDispatcher.obfuscate(832, null, new Object[]{this.context}), null) : null;
        NetworkInfo activeNetwork = this.networkInfo;
        // A non-null network that is not connected counts as disconnected, so wifi and mobile are
        // also false for it.
        this.connected = activeNetwork != null ? activeNetwork.isConnected() : false;
        // Network type 1 is Wi-Fi, type 0 is mobile data.
        this.wifi = activeNetwork != null && this.connected && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        this.mobile = activeNetwork != null && this.connected && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        // Mobile is checked first, but both flags compare the same getType() against different
        // values, so at most one is true.
        if (this.mobile) {
            NetworkInfo networkInfo = this.networkInfo;
            String subtypeName = networkInfo != null ? networkInfo.getSubtypeName() : null;
            // A null subtype name becomes an empty string, so getSubtypeName never returns null.
            this.subtypeName = subtypeName != null ? subtypeName : "";
        } else if (this.wifi) {
            NetworkInfo networkInfo2 = this.networkInfo;
            // On Wi-Fi the type name is stored instead of the subtype name.
            String subtypeName2 = networkInfo2 != null ? networkInfo2.getTypeName() : null;
            this.subtypeName = subtypeName2 != null ? subtypeName2 : "";
        } else {
            this.subtypeName = "";
        }
    }

    @ParamAnnotation
    public final String getSubtypeName() {
        return this.subtypeName;
    }
}

package runtime.dispatch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

import ads.session.AdSessionContext;
import ads.session.NativeAdSession;
import ads.session.SessionEvents;
import app.ads.measurement.sdk.core.registry.BridgeConfig;
import app.ads.measurement.sdk.core.volume.VolumeCalculator;
import app.ads.request.ValidationResults;
import app.device.info.ErrorLog;
import app.device.info.JsonHelper;
import app.device.info.Preconditions;
import app.page.util.DeviceServices;
import app.page.util.FeatureChecker;
import app.page.util.NetworkHelper;
import app.webbridge.JsInvoker;
import app.webbridge.ObserverRegistry;
import app.webbridge.ScreenStateMonitor;

/**
 * Carries out the project's calls by number: each id names one member, called on the target with
 * the given arguments. A void member gives null.
 */
public final class ReflectionDispatcher {

    /**
     * args must hold the types each case casts to, or a ClassCastException is thrown; static
     * members ignore target. Any id not listed throws IllegalArgumentException.
     */
    public static Object obfuscate(int id, Object target, Object[] args) {
        switch (id) {
            case 5:
                return ((ConnectivityManager) target).getActiveNetworkInfo();
            case 98:
                // Both Integers are unboxed, so a null argument throws NullPointerException.
                return ((VolumeCalculator) target).calculate((Integer) args[0], (Integer) args[1]);
            // All of these ids share one check: args[0] must not be null, and args[1] is the
            // message used when it is.
            case 99: case 151: case 152: case 172: case 728: case 739: case 741: case 742:
            case 801: case 802: case 803: case 804: case 805: case 806: case 807:
            case 815: case 817:
            case 823: case 824: case 825: case 826: case 827: case 828: case 829: case 830:
            case 846: case 847: case 848:
                Preconditions.requireNotNull(args[0], (String) args[1]);
                return null;
            case 153:
                // args are the string, its maximum length and the message, in that order.
                Preconditions.requireMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 154: case 155:
                Preconditions.requireNotEmpty((String) args[0], (String) args[1]);
                return null;
            // These ids share one check on the session passed in args[0]; target is not used.
            case 100: case 103: case 249:
                Preconditions.requireNotClosed((NativeAdSession) args[0]);
                return null;
            case 101:
                Preconditions.requireNoFirstResult((NativeAdSession) args[0]);
                return null;
            case 104:
                Preconditions.requireReady((NativeAdSession) args[0]);
                return null;
            // All of these ids return the same tracker of the target session.
            case 102: case 174: case 176: case 179: case 180: case 202: case 250: case 251:
                return ((NativeAdSession) target).getTracker();
            case 105: case 247: case 253:
                return ((NativeAdSession) target).isStarted();
            case 106:
                ((NativeAdSession) target).start();
                return null;
            case 107:
                return ((NativeAdSession) target).isActive();
            case 248:
                return ((NativeAdSession) target).isEnded();
            case 252:
                return ((NativeAdSession) target).isSupported();
            case 254:
                return ((NativeAdSession) target).isLoaded();
            case 167: case 173:
                return ((NativeAdSession) target).getView();
            case 175:
                ((NativeAdSession) target).clearObstructions();
                return null;
            case 159:
                return ((AdSessionContext) target).getSourceType();
            case 160:
                return ((AdSessionContext) target).getWebView();
            case 161:
                return ((AdSessionContext) target).getVerificationScripts();
            case 162:
                return ((AdSessionContext) target).getCustomData();
            // target is ignored; each of these ids returns the shared registry.
            case 163: case 165: case 168: case 177: case 200:
                return ObserverRegistry.getInstance();
            case 164:
                ((ObserverRegistry) target).addAdSession((NativeAdSession) args[0]);
                return null;
            case 169:
                ((ObserverRegistry) target).addActiveAdSession((NativeAdSession) args[0]);
                return null;
            case 178:
                ((ObserverRegistry) target).removeAdSession((NativeAdSession) args[0]);
                return null;
            case 166:
                return ((ObserverRegistry) target).getAdSessions();
            case 201:
                return ((ObserverRegistry) target).getActiveAdSessions();
            case 170:
                return BridgeConfig.getInstance();
            case 171:
                return ((BridgeConfig) target).getVolume();
            // Reads the shared BridgeConfig, not target.
            case 246:
                return BridgeConfig.getInstance().isActive();
            case 181:
                return ((SessionEvents) target).isSupported();
            case 182:
                return ((SessionEvents) target).isLoaded();
            case 199:
                return ((ScreenStateMonitor) target).isScreenOn();
            case 203:
                ErrorLog.logInfo((String) args[0]);
                return null;
            case 204:
                return ((JsInvoker) target).loadScriptUrl((WebView) args[0], (String) args[1]);
            case 235:
                return app.device.info.DeviceInfo.getDeviceModel();
            case 237:
                return app.device.info.DeviceInfo.getSdkVersion();
            case 239:
                return app.device.info.DeviceInfo.getPlatformName();
            case 236: case 238: case 240:
                JsonHelper.putSafely((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 241: case 242: case 243: case 244:
                ErrorLog.logError((String) args[0], (Exception) args[1]);
                return null;
            case 245:
                return JsonHelper.isSameView((JSONObject) args[0], (JSONObject) args[1]);
            // Null-safe equality of args[0] and args[1]; two nulls count as equal.
            case 707: case 708: case 709: case 710: case 711: case 712: case 713: case 714:
            case 715: case 716: case 717: case 718: case 719: case 720: case 721: case 722:
            case 723: case 724: case 725: case 726: case 727: case 740: case 743: case 744:
            case 808: case 809: case 810: case 811: case 812: case 813: case 814: case 818:
                return Objects.equals(args[0], args[1]);
            case 816:
                return ((ValidationResults) target).copy((List) args[0]);
            case 831:
                return FeatureChecker.isFeatureAvailable((Context) args[0], (String) args[1]);
            case 832:
                return NetworkHelper.getConnectivityManager((Context) args[0]);
            // Returns the class's simple name as a string, not an instance of the class.
            case 849:
                return DeviceServices.class.getSimpleName();
            default:
                throw new IllegalArgumentException("Unknown call " + id);
        }
    }
}

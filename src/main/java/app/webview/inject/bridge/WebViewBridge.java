package app.webview.inject.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

import ads.session.AdSessionContext;
import ads.session.NativeAdSession;
import ads.session.SessionEvents;
import ads.session.SessionTracker;
import app.device.info.DeviceInfo;
import app.device.info.JsonHelper;
import app.webbridge.JsInvoker;
import app.webbridge.ScreenStateMonitor;

/**
 * A session's line to its measurement script: every call is sent as JavaScript to the WebView.
 */
public abstract class WebViewBridge {

    /**
     * Set by a subclass, either to the ad's WebView or to one built in onReady. Every call after
     * release targets null.
     */
    protected WebView webView;
    private SessionTracker childBridge;
    private SessionTracker parentBridge;

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Does nothing here; ScriptedBridgeImpl overrides it to build its WebView and load its
     * scripts.
     */
    public void onReady() {
    }

    public void setChildBridge(SessionTracker childBridge) {
        this.childBridge = childBridge;
    }

    public SessionTracker getChildBridge() {
        return this.childBridge;
    }

    public SessionTracker getParentBridge() {
        return this.parentBridge;
    }

    public void notifyMessage(SessionEvents events) {
        JSONObject jsonObject = new JSONObject();
        JsonHelper.putSafely(jsonObject, "supported", events.isSupported());
        JsonHelper.putSafely(jsonObject, "loaded", events.isLoaded());
        JsInvoker.getInstance().invokeJsObject(getWebView(), jsonObject);
    }

    public void sendNavigationInfo(NativeAdSession session, AdSessionContext context) {
        JSONObject contextJson = new JSONObject();
        // The context must carry a partner and a source type, or these calls throw
        // NullPointerException.
        JsonHelper.putSafely(contextJson, "partnerName", context.getPartner().getName());
        JsonHelper.putSafely(contextJson, "partnerVersion", context.getPartner().getVersion());
        JsonHelper.putSafely(contextJson, "ownerName", context.getOwnerName());
        JsonHelper.putSafely(contextJson, "customData", context.getCustomData());
        JsonHelper.putSafely(contextJson, "sourceType", context.getSourceType().name());
        // Arguments are sent in this order: the session id, then the device JSON, then the context
        // JSON.
        JsInvoker.getInstance().invokeJsWithTwoJson(getWebView(), session.getAdSessionId(), DeviceInfo.buildDeviceJson(), contextJson);
    }

    public void notifyScale(float volume) {
        JsInvoker.getInstance().invokeJsFloat(getWebView(), volume);
    }

    public void notifyVisibilityChange(boolean visible) {
        JsInvoker.getInstance().invokeStringAction(getWebView(), String.valueOf(visible));
    }

    public void initDefaults() {
        // Gives the script its first visibility value, which is whether the screen is on right
        // now.
        notifyVisibilityChange(ScreenStateMonitor.getInstance().isScreenOn());
    }

    /**
     * Records the impression.
     */
    public void notifyImpression() {
        JsInvoker.getInstance().invokeJs(getWebView());
    }

    /**
     * Tells the script that the session has ended.
     */
    public void notifySessionEnd() {
        JsInvoker.getInstance().invokeVoidJs(getWebView());
    }

    public void release() {
        // Calls made after this go to a null WebView.
        this.webView = null;
    }
}

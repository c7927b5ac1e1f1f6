package app.ads.measurement.sdk.core.bridge;

import android.webkit.WebView;

import app.webview.inject.bridge.WebViewBridge;

/**
 * Bridge of an HTML session: the script runs in the ad's own WebView.
 */
public class WebViewBridgeImpl extends WebViewBridge {

   /**
    * Drives the ad's own WebView; the inherited onReady does nothing.
    */
   public WebViewBridgeImpl(WebView webView) {
      this.webView = webView;
   }
}

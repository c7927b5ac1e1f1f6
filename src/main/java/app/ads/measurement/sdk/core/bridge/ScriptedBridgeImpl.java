package app.ads.measurement.sdk.core.bridge;

import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

import ads.session.NativeVerification;
import app.ads.measurement.sdk.core.registry.BridgeConfig;
import app.webbridge.JsInvoker;
import app.webview.inject.bridge.WebViewBridge;

/**
 * Bridge of a native session: it creates its own WebView and loads the verification scripts
 * into it.
 */
public class ScriptedBridgeImpl extends WebViewBridge {
   private final List<NativeVerification> scripts;
   private final String customData;

   public ScriptedBridgeImpl(List<NativeVerification> scripts, String customData) {
      this.scripts = scripts;
      this.customData = customData;
   }

   @Override
   public void onReady() {
      // Built on the application context held by BridgeConfig, so the library must be activated
      // before onReady runs.
      this.webView = new WebView(BridgeConfig.getInstance().getContext());
      this.webView.getSettings().setJavaScriptEnabled(true);
      Iterator iterator = this.scripts.iterator();

      // Scripts load in list order. An empty list loads none, but customData is still sent after
      // them.
      while(iterator.hasNext()) {
         NativeVerification script = (NativeVerification)iterator.next();
         JsInvoker.getInstance().injectIntoTemplate(this.webView, script.getResourceUrl());
      }

      JsInvoker.getInstance().invokeStringEvent(this.webView, this.customData);
   }
}

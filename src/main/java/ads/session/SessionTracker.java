/*
 * Wraps one NativeAdSession and attaches itself to that session's bridge as its child bridge.
 * start then runs several dispatched steps on the session and, when a final dispatched check
 * holds, finishes it, which sends its impression.
 */
package ads.session;

import app.webview.inject.bridge.WebViewBridge;
import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

public final class SessionTracker {
   private final NativeAdSession session;

   private SessionTracker(NativeAdSession session) {
      this.session = session;
   }

   public static SessionTracker create(AdSessionBase adSession) {
      // The cast runs before any dispatched call, so an AdSessionBase that is not a
      // NativeAdSession fails here with ClassCastException.
      NativeAdSession nativeSession = (NativeAdSession)adSession;
      String detail = StringDecryptor.decryptString("d91e90beafdd38707b67c3a4a55e44895581010d1eac042d06f64c9b37aace99");
      ReflectionDispatcher.obfuscate(99, null, new Object[]{adSession, detail});
      ReflectionDispatcher.obfuscate(100, null, new Object[]{nativeSession});
      ReflectionDispatcher.obfuscate(101, null, new Object[]{nativeSession});
      SessionTracker tracker = new SessionTracker(nativeSession);
      WebViewBridge bridge = (WebViewBridge)ReflectionDispatcher.obfuscate(102, nativeSession, (Object[])null);
      bridge.setChildBridge(tracker);
      return tracker;
   }

   public void start() {
      ReflectionDispatcher.obfuscate(103, null, new Object[]{this.session});
      ReflectionDispatcher.obfuscate(104, null, new Object[]{this.session});
      if(!((Boolean)ReflectionDispatcher.obfuscate(105, this.session, (Object[])null)).booleanValue()) {
         // Any exception from this step is swallowed, so start still goes on to the finish check.
         try {
            ReflectionDispatcher.obfuscate(106, this.session, (Object[])null);
         } catch (Exception ignored) {
            ;
         }
      }

      if(((Boolean)ReflectionDispatcher.obfuscate(107, this.session, (Object[])null)).booleanValue()) {
         // finish throws IllegalStateException if the session was already finished, so a second
         // start that reaches this branch fails.
         this.session.finish();
      }

   }
}

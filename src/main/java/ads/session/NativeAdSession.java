/*
 * Runs one ad measurement session against a bridge chosen from its context: a WebView bridge for
 * HTML contexts, a script-driven bridge otherwise. The constructor gives the session a random id,
 * readies the bridge and hands the session to an observer registry. start, registerAdView, finish
 * and end then drive the bridge, while the started, ended and finished flags stop them from
 * repeating. The session also keeps a list of obstruction views and one main view, and clears that
 * main view from other registered sessions that hold the same view. After end the bridge is
 * released and the tracker field is null.
 */
package ads.session;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.ads.measurement.sdk.core.bridge.ScriptedBridgeImpl;
import app.webview.inject.bridge.WebViewBridge;
import app.ads.measurement.sdk.core.bridge.WebViewBridgeImpl;
import app.ads.measurement.sdk.core.registry.BridgeConfig;
import app.webbridge.ObserverRegistry;
import app.webview.inject.ViewReference;
import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

public class NativeAdSession extends AdSessionBase {
   private ViewReference mainView;
   private boolean finished;
   /**
    * Obstruction views in insertion order, each view wrapped at most once.
    */
   private final List obstructions = new ArrayList();
   private final SessionEvents events;
   private final AdSessionContext adSessionContext;
   /**
    * started and ended only ever go from false to true, which makes start and end one-shot.
    */
   private boolean started = false;
   private boolean ended = false;
   private String adSessionId;
   private WebViewBridge tracker;

   NativeAdSession(SessionEvents events, AdSessionContext adSessionContext) {
      super();
      this.events = events;
      this.adSessionContext = adSessionContext;
      // A fresh random UUID string per session; it is never reassigned.
      this.adSessionId = UUID.randomUUID().toString();
      // Begins with a reference to no view, so mainView is never null. end and other sessions can
      // therefore call clear on it before any view is registered.
      this.setMainView((View)null);
      SessionSourceType sourceType = (SessionSourceType)ReflectionDispatcher.obfuscate(159, adSessionContext, (Object[])null);
      Object bridge;
      // HTML sessions talk through their WebView, native sessions through scripts
      if(sourceType == SessionSourceType.HTML) {
         WebView webView = (WebView)ReflectionDispatcher.obfuscate(160, adSessionContext, (Object[])null);
         bridge = new WebViewBridgeImpl(webView);
      } else {
         List scripts = (List)ReflectionDispatcher.obfuscate(161, adSessionContext, (Object[])null);
         String data = (String)ReflectionDispatcher.obfuscate(162, adSessionContext, (Object[])null);
         bridge = new ScriptedBridgeImpl(scripts, data);
      }

      this.tracker = (WebViewBridge)bridge;
      this.tracker.onReady();
      ObserverRegistry registry = (ObserverRegistry)ReflectionDispatcher.obfuscate(163, null, (Object[])null);
      ReflectionDispatcher.obfuscate(164, registry, new Object[]{this});
      this.tracker.notifyMessage(events);
   }

   private void assertNotFinished() {
      if(this.finished) {
         String detail = StringDecryptor.decryptString("74935b0478eb6cad6c489e92bc15b260c2144dcfc3c59fbe65aaa77da140e5c425824033485002093c0e25906fe0965f");
         throw new IllegalStateException(detail);
      }
   }

   /**
    * Scans the list in order and compares each wrapped view to the argument by identity, not
    * equals. Returns the first match, or null when nothing matches, including on an empty list.
    */
   private ViewReference findViewRef(View view) {
      Iterator iterator = this.obstructions.iterator();

      ViewReference reference;
      View referencedView;
      do {
         if(!iterator.hasNext()) {
            reference = null;
            break;
         }

         reference = (ViewReference)iterator.next();
         referencedView = (View)reference.get();
      } while(referencedView != view);

      return reference;
   }

   private void requireView(View view) {
      if(view == null) {
         String detail = StringDecryptor.decryptString("ffd0c4decae3c0c55d1485d1712a496804d723e6c96b8fef326dc2a0790b8457");
         throw new IllegalArgumentException(detail);
      }
   }

   // other sessions that still hold this view as their main view lose it
   private void removeViewFromOthers(View view) {
      ObserverRegistry registry = (ObserverRegistry)ReflectionDispatcher.obfuscate(165, null, (Object[])null);
      Collection sessions = (Collection)ReflectionDispatcher.obfuscate(166, registry, (Object[])null);
      // A null or empty collection means there are no sessions to check, so nothing is cleared.
      if(sessions != null && sessions.size() > 0) {
         Iterator iterator = sessions.iterator();

         while(iterator.hasNext()) {
            NativeAdSession other = (NativeAdSession)iterator.next();
            // Skips this session, whose own main view was just set to this same view by
            // registerAdView.
            if(other != this) {
               View otherView = (View)ReflectionDispatcher.obfuscate(167, other, (Object[])null);
               if(otherView == view) {
                  other.mainView.clear();
               }
            }
         }
      }

   }

   private void setMainView(View view) {
      this.mainView = new ViewReference(view);
   }

   @Override
   public void addObstruction(View view) {
      // After end the call is silently ignored, even for a null view, because the ended check runs
      // before requireView.
      if(!this.ended) {
         this.requireView(view);
         ViewReference existing = this.findViewRef(view);
         // Adding the same view instance twice keeps a single entry.
         if(existing == null) {
            ViewReference reference = new ViewReference(view);
            this.obstructions.add(reference);
         }
      }
   }

   public void clearObstructions() {
      if(!this.ended) {
         // Like addObstruction, this does nothing once the session has ended.
         this.obstructions.clear();
      }
   }

   @Override
   public void end() {
      // The ended flag makes end idempotent: a second call does nothing, so it never touches the
      // tracker after it is set to null below.
      if(!this.ended) {
         this.mainView.clear();
         ReflectionDispatcher.obfuscate(175, this, (Object[])null);
         // ended is set before the bridge is notified and released, so isActive already reports
         // false during those calls.
         this.ended = true;
         ((WebViewBridge)ReflectionDispatcher.obfuscate(176, this, (Object[])null)).notifySessionEnd();
         ObserverRegistry registry = (ObserverRegistry)ReflectionDispatcher.obfuscate(177, null, (Object[])null);
         ReflectionDispatcher.obfuscate(178, registry, new Object[]{this});
         ((WebViewBridge)ReflectionDispatcher.obfuscate(179, this, (Object[])null)).release();
         // From here on getTracker returns null.
         this.tracker = null;
      }

   }

   public WebViewBridge getTracker() {
      return this.tracker;
   }

   public String getAdSessionId() {
      return this.adSessionId;
   }

   public List<ViewReference> getObstructions() {
      // Returns the internal list itself, not a copy, so a caller's changes alter this session's
      // obstructions.
      return this.obstructions;
   }

   public View getView() {
      return (View)this.mainView.get();
   }

   public boolean isActive() {
      boolean active;
      // True only between start and end; a session ended without being started is never active.
      if(this.started && !this.ended) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   public boolean isStarted() {
      return this.started;
   }

   public boolean isEnded() {
      return this.ended;
   }

   public boolean isSupported() {
      return ((Boolean)ReflectionDispatcher.obfuscate(181, this.events, (Object[])null)).booleanValue();
   }

   public boolean isLoaded() {
      return ((Boolean)ReflectionDispatcher.obfuscate(182, this.events, (Object[])null)).booleanValue();
   }

   @Override
   public void registerAdView(View view) {
      // Does nothing after end.
      if(!this.ended) {
         String detail = StringDecryptor.decryptString("540a751f371cbac7229f929b70eefc79");
         ReflectionDispatcher.obfuscate(172, null, new Object[]{view, detail});
         // If the dispatched lookup on this session returns the same view instance, nothing is
         // reset. Otherwise the main view is replaced, the bridge's initDefaults runs, and the
         // view is taken from other sessions that hold it as their main view.
         if((View)ReflectionDispatcher.obfuscate(173, this, (Object[])null) != view) {
            this.setMainView(view);
            ((WebViewBridge)ReflectionDispatcher.obfuscate(174, this, (Object[])null)).initDefaults();
            this.removeViewFromOthers(view);
         }
      }

   }

   /**
    * Package-private and one-shot: the first call sends notifyImpression to the bridge. Any later
    * call throws IllegalStateException from assertNotFinished before anything is sent.
    */
   void finish() {
      this.assertNotFinished();
      ((WebViewBridge)ReflectionDispatcher.obfuscate(180, this, (Object[])null)).notifyImpression();
      this.finished = true;
   }

   @Override
   public void start() {
      // Only the first start call registers the session and sends the scale and navigation info.
      // After end, start does nothing, since the tracker is released.
      if(!this.started && !this.ended) {
         this.started = true;
         ObserverRegistry registry = (ObserverRegistry)ReflectionDispatcher.obfuscate(168, null, (Object[])null);
         ReflectionDispatcher.obfuscate(169, registry, new Object[]{this});
         // The scale comes from a BridgeConfig obtained and queried through the dispatcher. It
         // reaches the bridge before the navigation info does.
         float scale = ((Float)ReflectionDispatcher.obfuscate(171, (BridgeConfig)ReflectionDispatcher.obfuscate(170, null, (Object[])null), (Object[])null)).floatValue();
         this.tracker.notifyScale(scale);
         this.tracker.sendNavigationInfo(this, this.adSessionContext);
      }

   }
}

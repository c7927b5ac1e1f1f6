package app.ads.measurement.sdk.core.registry;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Iterator;

import ads.session.NativeAdSession;
import app.ads.measurement.sdk.core.volume.VolumeListener;
import app.device.info.JsonHelper;
import app.webbridge.ObserverRegistry;
import app.webbridge.ScreenStateMonitor;

/**
 * The library's state: whether it is active, the application context it runs with and the last
 * device volume, which it hands to every active session.
 */
public final class BridgeConfig implements VolumeListener {
   /**
    * Only the application context from activate is stored here, so this static field keeps no
    * Activity alive.
    */
   @SuppressLint("StaticFieldLeak")
   private static BridgeConfig instance = new BridgeConfig();
   private Context context;
   private boolean active;
   private float volume;

   private BridgeConfig() {
   }

   public static BridgeConfig getInstance() {
      return instance;
   }

   public void activate(Context context) {
      // The application context outlives whatever Activity or service was passed in.
      this.context = context.getApplicationContext();
      JsonHelper.initDisplay(this.context);
      ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
      monitor.setContext(this.context);
      monitor.start();
      // Set last, so sessions are refused until the display and screen monitor setup above has
      // run.
      this.active = true;
   }

   public boolean isActive() {
      return this.active;
   }

   public Context getContext() {
      return this.context;
   }

   public float getVolume() {
      return this.volume;
   }

   @Override
   public void onVolumeChanged(float volume) {
      // Stored before the loop so a session started later can read it; only sessions already
      // active are told now.
      this.volume = volume;
      Iterator iterator = ObserverRegistry.getInstance().getActiveAdSessions().iterator();

      while(iterator.hasNext()) {
         NativeAdSession session = (NativeAdSession)iterator.next();
         session.getTracker().notifyScale(volume);
      }
   }
}

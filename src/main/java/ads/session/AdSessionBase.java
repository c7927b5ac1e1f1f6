package ads.session;

import android.view.View;

import app.device.info.Preconditions;

/**
 * What a host app holds of a session. Sessions are created here, once the library is active.
 */
public abstract class AdSessionBase {

   /**
    * Fails with IllegalStateException while the library is not active; every session returned is a
    * NativeAdSession.
    */
   public static AdSessionBase createAdSession(SessionEvents events, AdSessionContext context) {
      Preconditions.checkInitialized();
      return new NativeAdSession(events, context);
   }

   public abstract void start();

   public abstract void end();

   public abstract void registerAdView(View view);

   public abstract void addObstruction(View view);
}

/*
 * Reports the music stream's volume to a listener, as a value the calculator derives from the
 * current and maximum stream volume. start reads and reports the value once, then registers for
 * changes under the system settings URI. Each onChange rereads the value and notifies only when it
 * differs from the last reported one. stop unregisters, after which no more change callbacks
 * arrive.
 */
package app.ads.measurement.sdk.core.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

public final class VolumeObserver extends ContentObserver {
   private final VolumeCalculator calculator;
   private final VolumeListener volumeListener;
   /**
    * Last value sent to the listener; set by start and updated only when it changes.
    */
   private float lastVolume;
   private final Context context;
   private final AudioManager audioManagerRef;

   public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener listener) {
      super(handler);
      this.context = context;
      this.audioManagerRef = (AudioManager)context.getSystemService(StringDecryptor.decryptString("7d0875bf634f1157fe89ce5453e2b4bc"));
      this.calculator = calculator;
      this.volumeListener = listener;
   }

   private boolean isVolumeChanged(float volume) {
      boolean changed;
      // Exact float comparison. For example, a settings change that leaves the ratio at 0.5 gives
      // 0.5 != 0.5, which is false, so no duplicate report is sent.
      if(volume != this.lastVolume) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private float readVolumeRatio() {
      // stream 3 is the music stream
      int streamVolume = this.audioManagerRef.getStreamVolume(AudioManager.STREAM_MUSIC);
      int maxVolume = this.audioManagerRef.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      return ((Float) ReflectionDispatcher.obfuscate(98, this.calculator, new Object[]{Integer.valueOf(streamVolume), Integer.valueOf(maxVolume)})).floatValue();
   }

   private void notifyListener() {
      this.volumeListener.onVolumeChanged(this.lastVolume);
   }

   public void start() {
      this.lastVolume = this.readVolumeRatio();
      this.notifyListener();
      // Watching the whole settings URI with descendants makes onChange fire for unrelated
      // settings too, and isVolumeChanged filters those out. Because a handler was given to the
      // constructor, onChange runs on that handler's thread.
      this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
   }

   public void stop() {
      this.context.getContentResolver().unregisterContentObserver(this);
   }

   @Override
   public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      float volume = this.readVolumeRatio();
      if(this.isVolumeChanged(volume)) {
         this.lastVolume = volume;
         this.notifyListener();
      }

   }
}

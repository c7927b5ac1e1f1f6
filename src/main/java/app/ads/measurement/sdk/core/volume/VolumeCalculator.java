package app.ads.measurement.sdk.core.volume;

/**
 * Turns a stream level and its maximum into a ratio from 0 to 1.
 */
public class VolumeCalculator {

   public float calculate(int volume, int maxVolume) {
      // Zero or negative input gives 0, and the ratio is capped at 1: 5 of 10 gives 0.5, and 20 of
      // 10 gives 1.
      if(volume <= 0 || maxVolume <= 0) {
         return 0.0F;
      }

      float ratio = (float)volume / (float)maxVolume;
      return ratio > 1.0F ? 1.0F : ratio;
   }
}

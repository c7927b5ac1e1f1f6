package app.ads.measurement.sdk.core.volume;

/**
 * BridgeConfig implements this and passes each value on to every active session.
 */
public interface VolumeListener {
   void onVolumeChanged(float volume);
}

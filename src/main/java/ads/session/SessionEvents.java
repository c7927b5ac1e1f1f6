package ads.session;

/**
 * The two flags a session sends to its measurement script when it is created.
 */
public final class SessionEvents {
   private final boolean supported;
   private final boolean loaded;

   /**
    * Immutable. WebViewBridge.notifyMessage sends both flags as the JSON keys supported and
    * loaded.
    */
   public SessionEvents(boolean supported, boolean loaded) {
      this.supported = supported;
      this.loaded = loaded;
   }

   public boolean isSupported() {
      return this.supported;
   }

   public boolean isLoaded() {
      return this.loaded;
   }
}

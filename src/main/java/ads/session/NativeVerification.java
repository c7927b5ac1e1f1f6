package ads.session;

/**
 * One verification script of a native session, by the URL it is loaded from.
 */
public final class NativeVerification {
   /**
    * Kept as given and not checked; ScriptedBridgeImpl loads these URLs in list order.
    */
   private final String resourceUrl;

   public NativeVerification(String resourceUrl) {
      this.resourceUrl = resourceUrl;
   }

   public String getResourceUrl() {
      return this.resourceUrl;
   }
}

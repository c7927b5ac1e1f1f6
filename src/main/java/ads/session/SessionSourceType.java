package ads.session;

/**
 * Where a session's content comes from: native scripts or an HTML WebView.
 */
public enum SessionSourceType {
   /**
    * Sent to the script by its name, as the sourceType field.
    */
   NATIVE,
   HTML
}

/*
 * Holds the fixed inputs of one ad measurement session: a partner, either a WebView or a list of
 * native verification scripts with custom data, and an optional owner name. Two static factories
 * choose the kind of session, check their arguments and call the private constructor. The
 * constructor sets the source type from whether a script list was passed. Every field is final and
 * the script list is only exposed read-only, so a context does not change after creation.
 */
package ads.session;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.info.Preconditions;
import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

public final class AdSessionContext {
   private final String ownerName;
   private final Partner partnerRef;
   private final String customData;
   private final WebView webView;
   private final SessionSourceType sourceType;
   /**
    * Own copy of the verification scripts; it stays empty for WebView sessions.
    */
   private final List scripts = new ArrayList();

   /**
    * Private, so only the two factories build contexts. createForWebView passes a null list, so
    * its contexts are HTML. An empty but non-null list still yields NATIVE.
    */
   private AdSessionContext(Partner partner, WebView webView, String customData, List<NativeVerification> verifications, String ownerName) {
      this.partnerRef = partner;
      this.webView = webView;
      this.customData = customData;
      // a script list marks a native session, its absence an HTML one
      if(verifications != null) {
         // Copies the elements, so later changes to the caller's list do not reach this context.
         this.scripts.addAll(verifications);
         this.sourceType = SessionSourceType.NATIVE;
      } else {
         this.sourceType = SessionSourceType.HTML;
      }

      this.ownerName = ownerName;
   }

   /**
    * Checks partner, customData and verifications against null, each with its own message. Only
    * when an owner name is given is its length held to 256; a null owner name skips that check.
    */
   public static AdSessionContext createFromScripts(Partner partner, String customData, List<NativeVerification> verifications, String ownerName) {
      String detail = StringDecryptor.decryptString("58af1f110253e5d5c6166eedd1c5a68d");
      Preconditions.requireNotNull(partner, detail);
      detail = StringDecryptor.decryptString("4db765a9d0955cdbe179f7f01f9663cfe5e8f36933713103aac6b4cb058290b3");
      Preconditions.requireNotNull((Object)customData, detail);
      detail = StringDecryptor.decryptString("87b169b8f3339031fe30073c30637025649c0e573774f9eb9b0eb9e00baf031e7606c8442a4028e9038d0a9a66f0ada2");
      Preconditions.requireNotNull(verifications, detail);
      if(ownerName != null) {
         detail = StringDecryptor.decryptString("27c0c19390fe52284221e66aa7c79616a0481ba52760f97059bf910a2d3499aeda6b5d890e49e970d499904afcd5d12a5965a401d0a789cb3866d7d7150ba4ef");
         Preconditions.requireMaxLength(ownerName, 256, detail);
      }

      // No WebView is stored, so getWebView returns null for contexts built here.
      return new AdSessionContext(partner, (WebView)null, customData, verifications, ownerName);
   }

   /**
    * Passes partner and webView, each with its own message, to dispatched calls before building an
    * HTML context with no custom data. A non-null owner name goes with the limit 256 and the same
    * message as in createFromScripts.
    */
   public static AdSessionContext createForWebView(Partner partner, WebView webView, String ownerName) {
      String detail = StringDecryptor.decryptString("58af1f110253e5d5c6166eedd1c5a68d");
      ReflectionDispatcher.obfuscate(151, null, new Object[]{partner, detail});
      detail = StringDecryptor.decryptString("eebd9d03ad322f18ea4002c38d2680cf");
      ReflectionDispatcher.obfuscate(152, null, new Object[]{webView, detail});
      if(ownerName != null) {
         detail = StringDecryptor.decryptString("27c0c19390fe52284221e66aa7c79616a0481ba52760f97059bf910a2d3499aeda6b5d890e49e970d499904afcd5d12a5965a401d0a789cb3866d7d7150ba4ef");
         ReflectionDispatcher.obfuscate(153, null, new Object[]{ownerName, Integer.valueOf(256), detail});
      }

      return new AdSessionContext(partner, webView, (String)null, (List)null, ownerName);
   }

   public Partner getPartner() {
      return this.partnerRef;
   }

   public List<NativeVerification> getVerificationScripts() {
      // Returns a read-only view of the internal list, so callers can read the scripts but cannot
      // add or remove any.
      return Collections.unmodifiableList(this.scripts);
   }

   public WebView getWebView() {
      return this.webView;
   }

   public String getOwnerName() {
      return this.ownerName;
   }

   public String getCustomData() {
      return this.customData;
   }

   public SessionSourceType getSourceType() {
      return this.sourceType;
   }
}

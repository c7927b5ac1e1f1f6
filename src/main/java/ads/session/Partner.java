/*
 * Immutable name and version pair built only through create, which passes each value with its own
 * message to a dispatched call before calling the private constructor.
 */
package ads.session;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

public class Partner {
   private final String name;
   private final String version;

   private Partner(String name, String version) {
      this.name = name;
      this.version = version;
   }

   public static Partner create(String name, String version) {
      String detail = StringDecryptor.decryptString("b1b3bcca75ec75e3dfb3ca504f498c554dee5c73597b265a4f81e1374296bc2e");
      ReflectionDispatcher.obfuscate(154, null, new Object[]{name, detail});
      detail = StringDecryptor.decryptString("ab392bf524f0aac4ac315206069a525d6ce859440578c326214658b87dc6449d");
      ReflectionDispatcher.obfuscate(155, null, new Object[]{version, detail});
      return new Partner(name, version);
   }

   public String getName() {
      return this.name;
   }

   public String getVersion() {
      return this.version;
   }
}

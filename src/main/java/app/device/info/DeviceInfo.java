/*
 * Reports device facts as strings: the API level from Build.VERSION.SDK_INT, a
 * manufacturer-and-model label, and a value decrypted from a constant. buildDeviceJson fills a new
 * JSONObject with three entries through ReflectionDispatcher calls, each given the object, a key
 * from StringDecryptor and a String from another dispatcher call.
 */
package app.device.info;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

public final class DeviceInfo {


    public static String getPlatformName() {
        return StringDecryptor.decryptString("95ce4403180d757a8a99d7f86e7d30ce");
    }

    /***
     * Reports the system setting of Android SDK version
     *
     * @return String representation of the system's Android API level
     */
    public static String getSdkVersion() {
        // Converts the int level to decimal text; a device at API level 28 yields "28".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static String getDeviceModel() {
        // Build.MANUFACTURER comes first, then a decrypted separator, then Build.MODEL, joined in
        // that order.
        return Build.MANUFACTURER + StringDecryptor.decryptString("c966c84a0ee906be1169c9d27ac9b63c") + Build.MODEL;
    }

    /***
     * Packages device information into a JSONObject.
     *
     * @return JSONObject populated with device information
     */
    public static JSONObject buildDeviceJson() {
        JSONObject jsonObject = new JSONObject();
        // The inner dispatcher result is cast to String before the outer call runs, so a
        // non-String result throws ClassCastException and no entry is added.
        ReflectionDispatcher.obfuscate(236, null, new Object[]{jsonObject, StringDecryptor.decryptString("bdd62126ce1803c518dfbb3c2f762a8a"), (String) ReflectionDispatcher.obfuscate(235, null, null)});
        ReflectionDispatcher.obfuscate(238, null, new Object[]{jsonObject, StringDecryptor.decryptString("bdff877b090f3fc0aec41be36a0895f5"), (String) ReflectionDispatcher.obfuscate(237, null, null)});
        ReflectionDispatcher.obfuscate(240, null, new Object[]{jsonObject, StringDecryptor.decryptString("2ab206abd2f2de170fc19accd3d4ed3e"), (String) ReflectionDispatcher.obfuscate(239, null, null)});
        return jsonObject;
    }

}

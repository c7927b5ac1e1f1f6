package app.device.info;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

/**
 * Builds and compares view trees held as JSONObjects, with positions and sizes stored in dp rather
 * than pixels.
 */
public class JsonHelper {

    /**
     * Key order here drives the order sameBounds compares them; these four are the same keys
     * boundsToJson writes.
     */
    private static String[] boundKeys= new String[]{StringDecryptor.decryptString("7cde60f5302d79becdaa6f61a003dfdd"), StringDecryptor.decryptString("d3f416aac4f312291984c2dceb9365ad"), StringDecryptor.decryptString("b3966ccce69a67cd30045e3210ca5312"), StringDecryptor.decryptString("8760b0e86f642ba1922e23603311f4b9")};
    private static WindowManager windowManager;

    /**
     * Starts from the system display density so conversions work before initDisplay runs;
     * initDisplay may later replace it.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;

    /***
     * Helper method to convert between Android API pixel to DP values.
     *
     * @param px raw pixel value
     *
     * @return the pixel value divided by the display density
     */
    static float pxToDp(int px) {
        // Float division, so fractional dp survive: for example 150 px at density 1.5 gives 100.0
        // dp.
        return px / density;
    }

    /***
     * Compiles a view frame given in pixels into a JSONObject of dp values.
     *
     * @param left         left edge of the frame
     * @param top          top edge of the frame
     * @param width        width of the frame
     * @param height       height of the frame
     *
     * @return the four converted values within a JSONObject
     */
    public static JSONObject boundsToJson(int left, int top, int width, int height) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decryptString("7cde60f5302d79becdaa6f61a003dfdd"), pxToDp(left));
            jsonObject.put(StringDecryptor.decryptString("d3f416aac4f312291984c2dceb9365ad"), pxToDp(top));
            jsonObject.put(StringDecryptor.decryptString("b3966ccce69a67cd30045e3210ca5312"), pxToDp(width));
            jsonObject.put(StringDecryptor.decryptString("8760b0e86f642ba1922e23603311f4b9"), pxToDp(height));
        } catch (JSONException e) {
            // On failure the partially filled object is still returned rather than null.
            ReflectionDispatcher.obfuscate(241, null, new Object[]{StringDecryptor.decryptString("4f75dfe08950cec2ca96be60715d241197d33c73ac2da0bfa4f2d81eeb9ac0171dfa823d10f6d0389383c679d59c958b"), e});
        }
        return jsonObject;
    }

    public static void initDisplay(Context context) {
        // A null context leaves both the density and the window manager unchanged, so later sizing
        // may yield zero dimensions.
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;

            windowManager = (WindowManager) context.getSystemService(StringDecryptor.decryptString("2156d176da29e3e545bff0e3ae7a92fc"));
        }

    }

    /***
     * Puts the screen size in dp into the width and height entries of the
     * given object.
     *
     * On API 17 and above the real display size is used; below that the size
     * is computed from the largest extent of the child frames.
     *
     * @param jsonObject view data structure that receives the screen size
     */
    public static void putScreenSize(JSONObject jsonObject) {
        // Overwrites any existing width and height entries on the object with the computed screen
        // size.
        ScreenSize screenSize = computeScreenSize(jsonObject);
        try {
            jsonObject.put(StringDecryptor.decryptString("b3966ccce69a67cd30045e3210ca5312"), screenSize.width);
            jsonObject.put(StringDecryptor.decryptString("8760b0e86f642ba1922e23603311f4b9"), screenSize.height);
        } catch (JSONException e) {
            // A failed put is only printed, leaving the object with whatever entries were written
            // before the failure.
            e.printStackTrace();
        }
    }

    /***
     * Places the given tag into the View data structure.
     *
     * @param jsonObject View data structure
     * @param tag tag value
     */
    public static void putTag(JSONObject jsonObject, String tag) {

        try {
            jsonObject.put(StringDecryptor.decryptString("4331e51ecd9ec9ba37bd1b8c41ffa614"), tag);
        } catch (JSONException e) {
            ReflectionDispatcher.obfuscate(242, null, new Object[]{StringDecryptor.decryptString("229f8112bef01e727abba911af615c3d00f0c9bf1cc6acffd913a8ba1449ae7c864b4ecbd24dfdf58c2253e202ffe827"), e});
        }
    }

    /***
     * Utility to put key/value pair into json object without having to wrap it
     * in try/catch.
     *
     * @param jsonObject JSON data structure
     * @param key        JSON property key
     * @param value      JSON property value
     */
    public static void putSafely(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            // The failing key is embedded in the reported message so the entry can be identified.
            ReflectionDispatcher.obfuscate(243, null, new Object[]{StringDecryptor.decryptString("1eb249cff215d30d1b8f65d2d94e89fa0ce2887fa230a30630901e8c44efb076e1c45b886ec7a2e3a79db45670ae1ec2") + key + StringDecryptor.decryptString("62efd96a17f93c0c86856bf5e4400747"), e});
        }
    }

    /***
     * Convert and put a list of strings into the JSONObject under a specific
     * key.
     *
     * @param jsonObject data structure into which strings are interred
     * @param strings    list of string values
     */
    public static void putList(JSONObject jsonObject, List<String> strings) {
        // Entries are copied in list order; a null list throws NullPointerException from the loop.
        JSONArray jsonArray = new JSONArray();
        for (String string : strings)
            jsonArray.put(string);
        try {
            jsonObject.put(StringDecryptor.decryptString("b0836af7dddab324db8c30d64d5949dbad0bca4a72c36e4378bf0aebb6765a42"), jsonArray);
        } catch (JSONException e) {
            ReflectionDispatcher.obfuscate(244, null, new Object[]{StringDecryptor.decryptString("229f8112bef01e727abba911af615c3dc2e7d574debaacb50396d15131982ec5eadff469b60cdbad32bd4fa47224a310"), e});
        }
    }

    /***
     * Child frames are appended to the parent structure's child array, which
     * is created when missing.
     *
     * @param parent parent View data structure
     * @param child  serialized child View
     */
    public static void appendObject(JSONObject parent, JSONObject child) {

        try {
            // Reuses an existing child array so repeated calls accumulate children in insertion
            // order.
            JSONArray array = parent.optJSONArray(StringDecryptor.decryptString("e6f2adb7b2f7ef39ea2510a182f18f95"));
            if (array == null) {
                array = new JSONArray();
                parent.put(StringDecryptor.decryptString("e6f2adb7b2f7ef39ea2510a182f18f95"), array);
            }
            array.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static ScreenSize computeScreenSize(JSONObject jsonObject) {
        float deviceWidth = 0, deviceHeight = 0;
        // The real display size needs API 17; on older devices the size falls back to the furthest
        // child edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Without initDisplay the window manager is null and both dimensions stay 0.
            if (windowManager != null) {
                Point size = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(size);
                deviceWidth = pxToDp(size.x);
                deviceHeight = pxToDp(size.y);
            }
        } else {
            JSONArray dataTree = jsonObject.optJSONArray(StringDecryptor.decryptString("e6f2adb7b2f7ef39ea2510a182f18f95"));
            if (dataTree != null) {
                // Each extent is edge plus size, for example left 10 and width 300 give 310; the
                // largest seen across children wins.
                for (int i = 0, e = dataTree.length(); i < e; i++) {
                    JSONObject childJsonObject = dataTree.optJSONObject(i);
                    if (childJsonObject != null) {
                        // optDouble returns NaN for missing keys and Math.max propagates NaN, so
                        // one incomplete child makes the result NaN.
                        double left = childJsonObject.optDouble(StringDecryptor.decryptString("7cde60f5302d79becdaa6f61a003dfdd"));
                        double top = childJsonObject.optDouble(StringDecryptor.decryptString("d3f416aac4f312291984c2dceb9365ad"));
                        double width = childJsonObject.optDouble(StringDecryptor.decryptString("b3966ccce69a67cd30045e3210ca5312"));
                        double height = childJsonObject.optDouble(StringDecryptor.decryptString("8760b0e86f642ba1922e23603311f4b9"));
                        deviceWidth = Math.max(deviceWidth, (float) (left + width));
                        deviceHeight = Math.max(deviceHeight, (float) (top + height));
                    }
                }
            }
        }
        return new ScreenSize(deviceWidth, deviceHeight);
    }

    /***
     * Compares the contents of two JSON views to determine equality.
     *
     * @param contenderA View JSONObject
     * @param contenderB View JSONObject
     *
     * @return true when all equality tests pass
     */
    public static boolean isSameView(@NonNull JSONObject contenderA, @Nullable JSONObject contenderB) {
        // Despite the annotations, both nulls are handled: two nulls are equal and exactly one
        // null is not.
        if (contenderA == null && contenderB == null)
            return true;
        if (contenderA == null || contenderB == null) {
            return false;
        }
        // Short-circuits in this order, so the recursive child comparison runs only when the
        // cheaper checks all match.
        return sameBounds(contenderA, contenderB)
                && sameTag(contenderA, contenderB)
                && sameStrings(contenderA, contenderB)
                && sameChildren(contenderA, contenderB);
    }

    private static boolean sameTag(JSONObject viewA, JSONObject viewB) {
        return viewA.optString(StringDecryptor.decryptString("4331e51ecd9ec9ba37bd1b8c41ffa614"), "").equals(viewB.optString(StringDecryptor.decryptString("4331e51ecd9ec9ba37bd1b8c41ffa614"), ""));
    }

    private static boolean sameStrings(JSONObject viewA, JSONObject viewB) {
        JSONArray arrayA = viewA.optJSONArray(StringDecryptor.decryptString("b0836af7dddab324db8c30d64d5949dbad0bca4a72c36e4378bf0aebb6765a42"));
        JSONArray arrayB = viewB.optJSONArray(StringDecryptor.decryptString("b0836af7dddab324db8c30d64d5949dbad0bca4a72c36e4378bf0aebb6765a42"));
        if (arrayA == null && arrayB == null) return true;
        // When only one array is present, sameLength returns false, which protects the loops from
        // dereferencing a null array.
        if (!sameLength(arrayA, arrayB)) return false;
        for (int i = 0, len = arrayA.length(); i < len; i++) {
            // Missing or null entries default to "", so an absent string equals an empty one.
            String stringA = arrayA.optString(i, "");
            String stringB = arrayB.optString(i, "");
            if (!stringA.equals(stringB)) return false;
        }
        return true;
    }

    private static boolean sameLength(JSONArray a, JSONArray b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.length() == b.length();
    }

    private static boolean sameBounds(JSONObject viewA, JSONObject viewB) {
        for (String boundKey : boundKeys) {
            // Missing bounds read as NaN; Double.compare counts two NaNs as equal, so two views
            // both lacking a bound still match.
            if (Double.compare(viewA.optDouble(boundKey), viewB.optDouble(boundKey)) != 0)
                return false;
        }
        return true;
    }

    private static boolean sameChildren(JSONObject viewA, JSONObject viewB) {
        JSONArray arrayA = viewA.optJSONArray(StringDecryptor.decryptString("e6f2adb7b2f7ef39ea2510a182f18f95"));
        JSONArray arrayB = viewB.optJSONArray(StringDecryptor.decryptString("e6f2adb7b2f7ef39ea2510a182f18f95"));
        if (arrayA == null && arrayB == null) return true;
        if (!sameLength(arrayA, arrayB)) return false;
        for (int i = 0, len = arrayA.length(); i < len; i++) {
            JSONObject childA = arrayA.optJSONObject(i);
            JSONObject childB = arrayB.optJSONObject(i);
            // Each pair of children is compared by position, so reordered children count as
            // different.
            if (!(Boolean) ReflectionDispatcher.obfuscate(245, null, new Object[]{childA, childB}))
                return false;
        }
        return true;
    }

}

/*
 * Builds a script string from a fixed function name and an argument list, and loads it into a
 * WebView. Each public invoke method picks its own decrypted function name and forwards to
 * callJsFunction. callJsFunction puts that name between decrypted fragments, adds the arguments
 * through appendArguments, and passes the text to loadUrlOnUiThread, which keeps the load on the
 * view's own thread. loadScriptUrl and injectIntoTemplate load other text into a view without
 * building an argument list. The instance keeps no mutable state, so calls need no particular
 * order.
 */
package app.webbridge;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

/**
 * Class for calling functions in javascript
 */
public class JsInvoker {

    /**
     * Created eagerly, and the constructor is private, so getInstance always returns this one
     * object.
     */
    private static JsInvoker instance = new JsInvoker();

    private JsInvoker() {
    }

    public static JsInvoker getInstance() {
        return instance;
    }

    public void invokeJs(WebView webView) {
        callJsFunction(webView, StringDecryptor.decryptString("88a1784c3d68bcafa488f0c7b2903952"));
    }

    public void invokeVoidJs(WebView webView) {
        callJsFunction(webView, StringDecryptor.decryptString("6109fc1dfd88d11f637e322cf3a80ff7cd4b88baed1306bf624b3f8c104cb67d"));
    }


    public void invokeStringEvent(WebView webView, String value) {
        callJsFunction(webView, StringDecryptor.decryptString("88ceef968dcec2fa6d64c9ea93734a0fe7eb651b0ec7849d12225d1e4bc78297"), value);
    }

    public void invokeStringAction(WebView webView, String value) {
        callJsFunction(webView, StringDecryptor.decryptString("6c1da7ecabd465a3d0d302218cc4504c"), value);
    }

    public void invokeJsObject(WebView webView, JSONObject jsonObject) {
        callJsFunction(webView, StringDecryptor.decryptString("4e1354705ec1297a0297cd3a97f53d85"), jsonObject);
    }

    public void invokeJsFloat(WebView webView, float percent) {
        callJsFunction(webView, StringDecryptor.decryptString("a56876c003d6027c60ad0c75ca88e9b5"), percent);
    }

    public void invokeJsWithJson(WebView webView, String firstData, JSONObject jsonObject) {
        // A null object is left out instead of passed, so the function gets one argument rather
        // than a second empty string, which is what appendArguments would write for null.
        if (jsonObject != null) {
            callJsFunction(webView, StringDecryptor.decryptString("235d3c8ab6ab5f07e881f15875095b4c4fab2cea9ee2e1724a84f1b2415685a2"), firstData, jsonObject);
        } else {
            callJsFunction(webView, StringDecryptor.decryptString("235d3c8ab6ab5f07e881f15875095b4c4fab2cea9ee2e1724a84f1b2415685a2"), firstData);
        }
    }

    public void invokeJsWithTwoJson(WebView webView, String adSessionId, JSONObject deviceJson, JSONObject contextJson) {
        callJsFunction(webView, StringDecryptor.decryptString("c5a4667a8e3a267d1bbc324f4ef69dde"), adSessionId, deviceJson, contextJson);
    }

    /**
     * A null view loads nothing; dispatcher code 203 receives a decrypted message followed by the
     * function name. The builder's capacity of 128 is only a starting size.
     */
    @VisibleForTesting
    void callJsFunction(WebView webView, String functionName, Object... params) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(StringDecryptor.decryptString("92326957b27e77e1aef184078dfca717c77d2c124492569d43834372592038234aeab70f1e94dcd094ca36e8d50963f8d1b16b9e6890c5c53f4de54368ca16c8")).append(functionName).append(StringDecryptor.decryptString("c1cfd5251bfe2bc7b1652e190b8d4a79"));
            appendArguments(sb, params);
            sb.append(StringDecryptor.decryptString("eb041a449dcb4830f57c352c053bb1af"));
            loadUrlOnUiThread(webView, sb);
        } else {
            ReflectionDispatcher.obfuscate(203, null, new Object[]{StringDecryptor.decryptString("cc8196dd20895c9e985811c387bea685ffe6181b2a0c57487888a80aa805e99b") + functionName});
        }
    }

    @VisibleForTesting
    void loadUrlOnUiThread(final WebView webView, StringBuilder script) {
        // The text is fixed before any posting, so the Runnable captures an unchanging String.
        final String url = script.toString();
        final Handler handler = webView.getHandler();

        // post to the view's thread when called from another one
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        } else {
            webView.loadUrl(url);
        }
    }

    @VisibleForTesting
    void appendArguments(StringBuilder sb, Object[] params) {
        // Null or empty params append nothing, so the setLength trim below never runs on an empty
        // list.
        if (params != null && params.length > 0) {
            for (Object p : params) {
                // Null becomes two quote characters, an empty script string literal.
                if (p == null) {
                    sb.append('"').append('"');
                } else if (!(p instanceof String)) {
                    // could be an object; a % in its text is escaped as in a string
                    sb.append(p.toString().replace("%", "\\u0025"));
                } else {
                    String s = p.toString();
                    // Strings that start with this decrypted prefix are appended raw, with no
                    // quoting and no percent escaping.
                    if (s.startsWith(StringDecryptor.decryptString("9fad3dfc8526ad9f4af4378f53d8dccf"))) {
                        sb.append(s);
                    } else {
                        // wrap in quotes
                        sb.append(JSONObject.quote(s).replace("%", "\\u0025"));
                    }
                }
                // The decrypted separator follows every argument, including the last, and the
                // setLength below removes one character from the end.
                sb.append(StringDecryptor.decryptString("27a2e07f5dcab3ca5c5505ba802d49ff"));
            }
            // drop the last character
            sb.setLength(sb.length() - 1);
        }
    }

    /**
     * Returns false without loading when the view is null or the url is null or empty. Otherwise
     * it loads the prefixed url directly, without the thread check used by loadUrlOnUiThread.
     */
    public boolean loadScriptUrl(WebView webView, String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(StringDecryptor.decryptString("7a7f3f4b0c3048d204867cc090132b43") + url);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null value does nothing. String.replace substitutes the value, unescaped, for every
     * occurrence of the placeholder, and dispatcher code 204 then receives this object, the view
     * and the filled template.
     */
    public void injectIntoTemplate(WebView webView, String value) {
        if (value != null) {
            String template = StringDecryptor.decryptString("008c4baca0141d6191f49c292d68f8f136740a47029ba71500c28766e8f54967b5b9124887162d0f39a1f303bb67677a3986dcbd750606bc3c4b9d1ea25da6acf18c5aead78f308f03fa91c216776e6887be3b72b10a7bf72eeacc8fa920d1bbfe6dd0dad9c5f266b31bcb21206b5be78776aeb47670c514b4889ac514688de90b48593eb14ca82eb9fed17410cf106bbc21e0890be0b26c163b7c78543edfaff5417e87e908b03055218775a1f5ed93");
            template = template.replace(StringDecryptor.decryptString("7ef9bff689a8f22827ccc3aa5c3531db"), value);
            ReflectionDispatcher.obfuscate(204, this, new Object[]{ webView, template});
        }
    }

}

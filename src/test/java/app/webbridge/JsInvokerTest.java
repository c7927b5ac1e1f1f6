package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.JsTokens.*;
import static testing.LoadRecorder.loads;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsInvokerTest {
    /** What appendArguments puts after each argument, and the prefix it leaves unquoted. */
    private static final String SEPARATOR = "27a2e07f5dcab3ca5c5505ba802d49ff";
    private static final String RAW = "9fad3dfc8526ad9f4af4378f53d8dccf";

    /**
     * The invoker is a shared singleton. Each test gets a new WebView, so its loads start empty.
     */
    private final JsInvoker invoker = JsInvoker.getInstance();
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    @Test
    public void eachCallLoadsOneScriptWithItsFunction() throws Exception {
        JSONObject json = new JSONObject("{\"k\":1}");
        invoker.invokeJs(webView);
        invoker.invokeVoidJs(webView);
        invoker.invokeStringEvent(webView, "event");
        invoker.invokeStringAction(webView, "action");
        invoker.invokeJsObject(webView, json);
        invoker.invokeJsFloat(webView, 0.5f);
        invoker.invokeJsWithJson(webView, "first", json);
        invoker.invokeJsWithTwoJson(webView, "screen", json, new JSONObject());
        // Each entry is checked with contains, so only the function token, OPEN and the arguments
        // are pinned, not the text around them.
        String[] expected = {INVOKE_JS + OPEN, INVOKE_VOID_JS + OPEN, INVOKE_STRING_EVENT + OPEN + "\"event\"",
                INVOKE_STRING_ACTION + OPEN + "\"action\"", INVOKE_JS_OBJECT + OPEN + "{\"k\":1}", INVOKE_JS_FLOAT + OPEN + "0.5",
                INVOKE_JS_WITH_JSON + OPEN + "\"first\"" + SEPARATOR + "{\"k\":1}",
                INVOKE_JS_WITH_TWO_JSON + OPEN + "\"screen\"" + SEPARATOR + "{\"k\":1}" + SEPARATOR + "{}"};
        List<String> sent = loads(webView);
        assertEquals(expected.length, sent.size());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(sent.get(i), sent.get(i).contains(expected[i]));
        }
    }

    @Test
    public void argumentsAreQuotedOnlyWhereTheyAreText() throws Exception {
        invoker.invokeStringEvent(webView, "50% \"off\"");
        invoker.invokeStringEvent(webView, null);
        invoker.invokeStringEvent(webView, RAW + "window.x");
        invoker.invokeJsWithJson(webView, "first", null);
        List<String> sent = loads(webView);
        assertTrue(sent.get(0).contains(OPEN + "\"50\\u0025 \\\"off\\\"\""));
        // A null string is sent as an empty quoted string.
        assertTrue(sent.get(1).contains(OPEN + "\"\""));
        // With the RAW prefix the text is passed unquoted.
        assertTrue(sent.get(2).contains(OPEN + RAW + "window.x"));
        assertTrue(sent.get(3).contains(OPEN + "\"first\""));
        // With null JSON only the first argument is written, and no separator appears.
        assertFalse(sent.get(3).contains(SEPARATOR));
        invoker.invokeJsObject(webView, new JSONObject("{\"k\":\"50%\"}"));
        // % is escaped inside JSON objects as well.
        assertTrue(loads(webView).get(4).contains(OPEN + "{\"k\":\"50\\u0025\"}"));
    }

    @Test
    public void callFromAnotherThreadIsPostedToTheWebViewsThread() throws Exception {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // getHandler points at the main looper, so a call from another thread is posted there.
        WebView webView = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public Handler getHandler() {
                return mainHandler;
            }
        };
        Thread caller = new Thread(() -> invoker.invokeJs(webView));
        caller.start();
        caller.join();
        // Nothing loads until the main looper runs the posted call.
        assertTrue(loads(webView).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads(webView).size());
    }

    @Test
    public void scriptsLoadOnlyWithAWebViewAndAUrl() {
        // A null WebView is ignored without throwing. A null or empty URL is refused, and a null
        // template URL loads nothing.
        invoker.invokeJs(null);
        assertFalse(invoker.loadScriptUrl(null, "https://a.test/s.js"));
        assertFalse(invoker.loadScriptUrl(webView, null));
        assertFalse(invoker.loadScriptUrl(webView, ""));
        invoker.injectIntoTemplate(webView, null);
        assertTrue(loads(webView).isEmpty());

        assertTrue(invoker.loadScriptUrl(webView, "https://a.test/s.js"));
        invoker.injectIntoTemplate(webView, "https://a.test/t.js");
        // loadScriptUrl loads SCRIPT_URL plus the URL exactly; the template load is checked only
        // by its prefix.
        assertEquals(SCRIPT_URL + "https://a.test/s.js", loads(webView).get(0));
        assertTrue(loads(webView).get(1).startsWith(SCRIPT_URL));
        assertEquals(2, loads(webView).size());
    }
}

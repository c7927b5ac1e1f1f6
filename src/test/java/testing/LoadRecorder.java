package testing;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * Keeps every URL a WebView loads, where ShadowWebView keeps only the last one.
 */
@Implements(WebView.class)
public class LoadRecorder extends ShadowWebView {
    private final List<String> urls = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        urls.add(url);
        // Calling super keeps ShadowWebView's own last-URL record working.
        super.loadUrl(url);
    }

    public static List<String> loads(WebView webView) {
        // This cast throws unless LoadRecorder is the shadow configured for WebView in the running
        // test.
        return ((LoadRecorder) Shadow.extract(webView)).urls;
    }

    /** The loads that hold every one of the given parts. */
    public static List<String> loadsWith(WebView webView, String... parts) {
        List<String> found = new ArrayList<>();
        for (String url : loads(webView)) {
            boolean all = true;
            for (String part : parts) {
                // With no parts given, every load matches.
                all &= url.contains(part);
            }
            if (all) {
                found.add(url);
            }
        }
        return found;
    }
}

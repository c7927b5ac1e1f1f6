package app.page.util;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.SynchronousQueue;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

/**
 * Reads the default WebView user agent and hands it to a waiting thread through a
 * SynchronousQueue.
 */
final class UserAgentFetcher implements Runnable {
    final Context context;
    final SynchronousQueue queue;

    UserAgentFetcher(Context context, SynchronousQueue synchronousQueue) {
        this.context = context;
        this.queue = synchronousQueue;
    }

    @Override
    public final void run() {
        try {
            // WebView is constructed here, so this runnable must run on a thread where a WebView
            // may be created.
            WebSettings settings = new WebView(this.context).getSettings();
            ReflectionDispatcher.obfuscate(848, null,
                    new Object[]{settings,
                    StringDecryptor.decryptString("0dd01d2875fd1f3ed30d90ac62c64e1b62b54e4478ff824b313d00036068338a")});
            String userAgentString = settings.getUserAgentString();
            // offer on a SynchronousQueue only succeeds if a consumer is already waiting in take
            // or poll; otherwise the value is dropped.
            this.queue.offer(userAgentString);
        } catch (Exception e) {
            Log.e((String) ReflectionDispatcher.obfuscate(849, null, null), e.getMessage());
            // On any failure a fallback string is offered so a waiting consumer still receives a
            // value.
            this.queue.offer(StringDecryptor.decryptString("726c4ece3dcf47fe95c17052859da242"));
        }
    }
}

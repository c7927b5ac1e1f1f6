/*
 * A process-wide singleton that tracks whether the screen is off and pushes visibility to ad
 * sessions and to an optional listener. setContext must run before start, because registering the
 * receiver uses the stored application context. start registers the receiver, sets running and
 * pushes the current visibility. stop unregisters the receiver, clears running, resets the state
 * to on and drops the listener. ScreenReceiver feeds changes in through setScreenOff.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;

import app.webview.inject.bridge.WebViewBridge;
import ads.session.NativeAdSession;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

/**
 * Class for screen state monitoring
 */
public class ScreenStateMonitor{

    /**
     * The static field only ever holds the application context stored by setContext.
     */
    @SuppressLint("StaticFieldLeak")
    private static ScreenStateMonitor instance = new ScreenStateMonitor();
    private Context appContext;
    private boolean running;

    /**
     * Starts false, so isScreenOn reports true until an off broadcast arrives.
     */
    private boolean screenOff;
    private BroadcastReceiver screenReceiver;
    private ScreenStateListener listener;

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    private ScreenStateMonitor() {
    }

    final void setScreenOff(boolean screenOff) {
        // Repeated broadcasts with the same value do nothing.
        if (this.screenOff != screenOff) {
            this.screenOff = screenOff;
            // A change made while stopped is recorded but not announced.
            if (running) {
                notifyObservers();
                if (listener != null){
                    // The value given to the listener comes from dispatcher code 199 on this
                    // object, cast to Boolean.
                    listener.onScreenChanged((Boolean) ReflectionDispatcher.obfuscate(199, this, null));
                }
            }
        }
    }

    private void unregisterScreenReceiver() {
        // The guard makes stop before start, or a second stop, a no-op.
        if (appContext != null && screenReceiver != null) {
            appContext.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    private void notifyObservers() {
        // Observers receive the inverse of screenOff, so an off screen is reported as not visible.
        boolean visible = !screenOff;
        // The sessions come from dispatcher code 201 applied to the registry from code 200, and
        // each session's bridge comes from code 202.
        Collection<NativeAdSession> ads = (Collection<NativeAdSession>) ReflectionDispatcher.obfuscate(201,
                (ObserverRegistry) ReflectionDispatcher.obfuscate(200, null, null), null);
        for (NativeAdSession ad : ads) {
            ((WebViewBridge) ReflectionDispatcher.obfuscate(202, ad, null)).notifyVisibilityChange(visible);
        }
    }

    private void registerScreenReceiver() {
        screenReceiver = new ScreenReceiver(this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decryptString("599705126a98c616da5222e4153975129bb5c1ad4b96a40544d305e07f637b70864b4ecbd24dfdf58c2253e202ffe827"));
        filter.addAction(StringDecryptor.decryptString("599705126a98c616da5222e41539751224c8fb4ae3b62e69765f14e721be7fa1"));
        filter.addAction(StringDecryptor.decryptString("599705126a98c616da5222e415397512f9d67360099aa99b50f6ae9a6b8e03c6b1dd7cc85cb069878f68b1cde287da34"));
        // Throws NullPointerException if setContext has not been called.
        appContext.registerReceiver(screenReceiver, filter);
    }
    public void setContext(@NonNull Context context) {
        // Keeps the application context rather than the one passed in.
        appContext = context.getApplicationContext();

    }

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public void start() {
        registerScreenReceiver();
        running = true;
        // Pushes the current state at once, so sessions need not wait for a broadcast.
        notifyObservers();
    }

    public void stop() {
        unregisterScreenReceiver();
        running = false;
        // Resetting to on means the next start begins as screen on.
        screenOff = false;
        listener = null;
    }

    public boolean isScreenOn() {
        return !screenOff;
    }
}

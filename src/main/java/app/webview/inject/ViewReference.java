package app.webview.inject;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Weak reference to a view, so a session does not keep a view alive.
 */
public class ViewReference extends WeakReference<View> {

    /**
     * get() returns null once the view has been collected, so callers must check.
     */
    public ViewReference(View view) {
        super(view);
    }
}

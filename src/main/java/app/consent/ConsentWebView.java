/*
 * WebView for the consent form that holds a handler and a bridge. It runs script calls by posting
 * them to that handler instead of evaluating them on the caller's thread.
 */
package app.consent;

import android.os.Handler;
import android.webkit.WebView;

import common.ExceptionCatchingRunnable;

public final class ConsentWebView extends WebView {
    public static final int DEFAULT_FLAGS;
    public final Handler handler;
    public boolean ready = false;
    public final PathBuilder bridge;

    public ConsentWebView(ConsentContext consentContext, Handler handler, PathBuilder bridge) {
        super(consentContext);
        this.handler = handler;
        this.bridge = bridge;
    }

    // Builds a "name(args);" call and posts it to the handler.
    public void evaluateScript(String method, String ad) {
        // For method "f" and args "1" this gives "f(1);". Args are inserted verbatim, so any
        // quoting must already be in the string.
        String script = method + "(" + ad + ");";
        this.handler.post(new ExceptionCatchingRunnable(this, script, 21));
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}

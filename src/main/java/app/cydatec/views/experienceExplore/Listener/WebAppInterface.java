/*
 * Object exposed to WebView JavaScript: page scripts call handleEvent, which passes the string to
 * the constructor's listener on the WebView bridge thread, not the main thread.
 */
package app.cydatec.views.experienceExplore.Listener;

import android.webkit.JavascriptInterface;

public class WebAppInterface {
    private KrPanoEventListener listener;

    public WebAppInterface(KrPanoEventListener listener) {
        this.listener = listener;
    }
    @JavascriptInterface
    public void handleEvent(String value) {
        listener.onEventReceived(value);
    }
}

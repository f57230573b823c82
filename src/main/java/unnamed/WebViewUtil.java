/*
 * Two static hooks: one is run on each new WebView, the other on its client's certificate errors.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * What every WebView of the app gets: the platform's own script bridges taken off (pages could
 * reach them from JavaScript), and pages with a certificate error not loaded.
 */
public final class WebViewUtil {

    public static void setupWebView(WebView webView) {
        // Each bridge is removed by the name it is exposed under.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    public static void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every error is refused the same way, whatever it is.
        handler.cancel();
    }
}

// Stand-in for a Google Mobile Ads SDK webview init result (not served).
package signals;

public class WebViewResult {
}

// Stands in for android-youtube-player's WebViewYouTubePlayer (the player's JavaScript bridge view).
package web;

public class JsWebView {
    public void loadUrl(String url) {
    }
}

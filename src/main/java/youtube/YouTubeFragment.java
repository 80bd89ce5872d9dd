/*
 * Creates its own WebView in onCreateView, points it at YouTube's embed page for the id taken from
 * the host activity's intent, and destroys it when the view goes away. The class is abstract but
 * has no abstract members; the mobile and TV subclasses only give it concrete types.
 */
package youtube;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** Plays the trailer passed to the activity as "trailer_link" (a YouTube id or link) in YouTube's embedded player. */
public abstract class YouTubeFragment extends Fragment {
    public WebView webView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets autoplay=1 start playback without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        String videoId = videoId(requireActivity().getIntent().getStringExtra("trailer_link"));
        // With no usable link, the WebView stays blank.
        if (videoId != null) {
            webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&fs=1");
        }
        return webView;
    }

    public static String videoId(String link) {
        if (link == null || link.trim().isEmpty()) return null;
        link = link.trim();
        // Text without a slash is taken as a bare id.
        if (!link.contains("/")) return link;
        Uri uri = Uri.parse(link);
        String id = uri.getQueryParameter("v");
        return id != null ? id : uri.getLastPathSegment();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (webView != null) webView.destroy();
        // Cleared so the destroyed WebView is not reached again; the next onCreateView builds a
        // new one.
        webView = null;
    }
}

/*
 * A concrete phone variant that uses YouTubeFragment unchanged.
 */
package youtube;

public class YouTubeMobileFragment extends YouTubeFragment {
}

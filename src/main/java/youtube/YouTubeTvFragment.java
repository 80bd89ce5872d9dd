/*
 * A concrete TV variant that uses YouTubeFragment unchanged.
 */
package youtube;

public class YouTubeTvFragment extends YouTubeFragment {
}

// Stands in for a media3 internal callback type the merged runnable passes along.
package callback;

public class MediaCallback {
}

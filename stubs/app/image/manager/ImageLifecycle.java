// Stands in for Glide's Lifecycle.
package app.image.manager;

public class ImageLifecycle {
}

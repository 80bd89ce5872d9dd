// Stands in for Glide's RequestOptions as the default options factory builds it.
package app.image.request;

public class RequestOptions {
}

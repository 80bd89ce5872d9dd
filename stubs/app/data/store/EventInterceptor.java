// Stand-in for the measurement SDK's EventInterceptor (play-services-measurement-api, not served here)
package app.data.store;

public interface EventInterceptor {
}

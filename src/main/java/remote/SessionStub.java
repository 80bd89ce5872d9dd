/*
 * Empty ClientBuilder subclass; Fetcher.store builds its Api from an instance of it.
 */
package remote;

public final class SessionStub extends api.ClientBuilder {
}

package remote;

/**
 * Declares no members, so it behaves exactly like its superclass.
 */
public final class SessionStub extends android.support.v4.media.session.a_2 {
}

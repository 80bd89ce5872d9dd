// Stand-in for the Remote Config client exception thrown when rollout metadata does not parse
package configbase;

public class RolloutParseException extends com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException {
    public RolloutParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

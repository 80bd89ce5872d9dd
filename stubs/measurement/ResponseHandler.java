// Stand-in for the measurement network response handler (play-services-measurement-impl, obfuscated)
package measurement;

public class ResponseHandler {
    public void handleResponse(String request, int statusCode, Throwable error, byte[] body, java.util.Map<String, java.util.List<String>> headers) {
    }
}

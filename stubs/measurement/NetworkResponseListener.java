// Stand-in for the measurement network response callback (play-services-measurement-impl, obfuscated)
package measurement;

public interface NetworkResponseListener {
    void onResponse(String request, int statusCode, Throwable error, byte[] body, java.util.Map<String, java.util.List<String>> headers);
}

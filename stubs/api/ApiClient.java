// Stands in for Play services' GoogleApi (the client base a measurement API client extends).
package api;

public class ApiClient {
    public dispatch.ApiManager manager;
    public Object exceptionMapper;

    public ApiClient(android.content.Context context, Api api, v4.ApiOptions options, ApiSettings settings) {
    }
}

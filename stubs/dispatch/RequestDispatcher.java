// Stand-in for an unidentified library request dispatcher
package dispatch;

public class RequestDispatcher {
    public RequestHandler handler;

    public interface RequestHandler {
        void dispatch(request.DispatchRequest request);
    }
}

// Stand-in for an unidentified library request
package request;

public class DispatchRequest {
}

// Stands in for Play services' TaskApiCall.Builder.
package builders;

public class CallBuilder {
    public Object action;

    public CallBuilder() {
    }

    public CallBuilder(Object listener) {
    }
}

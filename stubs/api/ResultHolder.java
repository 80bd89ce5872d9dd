// Stand-in for the Play services ApiException that an auth listener map hands to each waiting task
package api;

public class ResultHolder extends com.google.android.gms.common.api.ApiException {
    public ResultHolder(com.google.android.gms.common.api.Status status) {
        super(status);
    }
}

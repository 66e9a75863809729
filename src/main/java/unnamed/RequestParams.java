/*
 * Holds a request source, a timeline callback and a retry count in final fields, exactly as passed
 * to the constructor.
 */
package unnamed;

public final class RequestParams {
    public final zc requestSource;
    public final AbstractTimeline callback;
    public final int retryCount;


    public RequestParams(zc requestSource, AbstractTimeline callback, int retryCount) {
        this.requestSource = requestSource;
        this.callback = callback;
        this.retryCount = retryCount;
    }
}

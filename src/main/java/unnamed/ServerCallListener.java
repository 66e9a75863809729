/*
 * Abstract set of callbacks for one server-side call; subclasses must implement all five.
 */
package unnamed;

public abstract class ServerCallListener<ReqT, RespT> {

    public abstract void onCancel(String str, Throwable th);

    public abstract void onMessage(ReqT obj);

    public abstract void onReady();

    public abstract void onRequest(int i);

    public abstract void onStart(ClientCallListener<RespT> listener, Metadata2 metadata);
}

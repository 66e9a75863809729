/*
 * Abstract base that keeps one listener, set once by its constructor in a public final field.
 */
package unnamed;

public abstract class ForwardingClientCall<ReqT, RespT> extends DelegatingLogger {

  public final ServerCallListener<ReqT, RespT> delegate;

  public ForwardingClientCall(ServerCallListener<ReqT, RespT> delegate) {
    this.delegate = delegate;
  }
}

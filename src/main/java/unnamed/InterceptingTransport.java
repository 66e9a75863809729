/*
 * RpcChannel decorator that reports the delegate's type id. For each new stream it attaches its
 * interceptor to the call options, then lets the delegate create the stream.
 */
package unnamed;

public class InterceptingTransport implements RpcChannel {
   public final ClientInterceptor interceptor;
   public final RpcChannel delegate;

   public InterceptingTransport(RpcChannel delegate, ClientInterceptor interceptor) {
      this.delegate = delegate;
      this.interceptor = interceptor;
   }

   @Override
   public NamedTypeId getTypeId() {
      return this.delegate.getTypeId();
   }

   @Override
   public ClientCall newStream(MethodDescriptor<?, ?> method, Metadata2 headers, CallOptions3 callOptions) {
      // The method and headers go to the delegate unchanged; only the call options are replaced by
      // their withInterceptor form.
      return this.delegate.newStream(method, headers, callOptions.withInterceptor(this.interceptor));
   }
}

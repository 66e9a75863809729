/*
 * Channel that forwards each newStream call unchanged to the wrapped ClientTransport. The
 * constructor rejects a null delegate or authority, but only the delegate and parent are kept.
 */
package unnamed;

public class DelegatingChannel extends ForwardingChannel {
   public final ClientTransport delegate;
   public final ChannelParent parent;

   public DelegatingChannel(ChannelParent parent, ClientTransport delegate, String authority) {
      this.parent = parent;
      this.delegate = LensesUtils.requireNonNullWithMessage(delegate, "delegate");
      LensesUtils.requireNonNullWithMessage(authority, "authority");
   }

   @Override
   public final ClientTransport delegate() {
      return this.delegate;
   }

   @Override
   public ClientCall newStream(MethodDescriptor<?, ?> method, Metadata2 headers, CallOptions3 callOptions) {
      return this.delegate.newStream(method, headers, callOptions);
   }
}

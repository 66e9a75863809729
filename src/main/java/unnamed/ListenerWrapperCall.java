/*
 * Wraps a call so the listener passed at start is first wrapped in an InterceptingHandler that
 * also holds this call.
 */
package unnamed;

public final class ListenerWrapperCall extends p26 {
    public final ClientInterceptorWrapper owner;


    public ListenerWrapperCall(ClientInterceptorWrapper owner, s16 call) {
        super(call);
        this.owner = owner;
    }

    @Override
    public final void a(ClientCallListener listener, GrpcMetadata headers) {
        // Headers pass through unchanged. Only the listener is replaced before the parent's start
        // logic runs.
        super.a(new InterceptingHandler(this, listener), headers);
    }
}

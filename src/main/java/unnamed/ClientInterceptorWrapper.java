/*
 * Intercepts call creation: the call that the passed stub factory makes is wrapped in a
 * ListenerWrapperCall together with this wrapper, which carries the handler function.
 */
package unnamed;

public final class ClientInterceptorWrapper implements ClientInterceptor {
    public final ResultFunction handler;

    public ClientInterceptorWrapper(ResultFunction consumer) {
        this.handler = consumer;
    }

    @Override
    public final <ReqT, RespT> ServerCallListener<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> methodDescriptor, CallOptions3 callOptions3, ServiceStubFactory handler) {
        return new ListenerWrapperCall(this, handler.newCall(methodDescriptor, callOptions3));
    }
}

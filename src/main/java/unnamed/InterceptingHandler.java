/*
 * Call listener that, on headers, first hands them to the interceptor owner's callback and only
 * then forwards headers and trailers to the wrapped delegate.
 */
package unnamed;

public final class InterceptingHandler extends DelegatingResponseCall {
    public final ListenerWrapperCall interceptor;

    public InterceptingHandler(final ListenerWrapperCall interceptor, final ClientCallListener delegate) {
        super(delegate);
        this.interceptor = interceptor;
    }

    @Override
    public final void onHeaders(final ConfigHeader headers, final Metadata2 trailers) {
        interceptor.owner.callback.accept(headers);
        super.onHeaders(headers, trailers);
    }
}

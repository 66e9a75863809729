/*
 * Call listener for a call expected to return exactly one message: the message is held until
 * headers arrive, then passed to the response observer, while a non-OK status becomes a
 * ResponseException with the trailing metadata.
 */
package unnamed;

public final class UnaryResponseListener extends ClientCallListener {
    public final ResponseObserver observer;
    public Object value;

    public UnaryResponseListener(ResponseObserver responseObserver) {
        this.observer = responseObserver;
    }

    @Override
    public final void onHeaders(ConfigHeader configHeader, Metadata2 metadata2) {
        if (configHeader.isOk()) {
            if (this.value == null) {
                this.observer.onError(new ResponseException(ConfigHeader.UNKNOWN.withDescription("No value received for unary call"), metadata2));
            }
            this.observer.onNext(this.value);
            return;
        }
        this.observer.onError(new ResponseException(configHeader, metadata2));
    }

    @Override
    public final void onMessage(Object obj) {
        // The first message is kept; a second one throws an UNKNOWN-status runtime exception
        // instead of replacing it.
        if (this.value == null) {
            this.value = obj;
            return;
        }
        throw ConfigHeader.UNKNOWN.withDescription("More than one value received for unary call").asRuntimeException();
    }

    @Override
    public final void onClose(Metadata2 metadata2) {
    }
}

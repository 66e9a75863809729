package unnamed;

/**
 * Stub type that passes its channel factory and call options straight to ChannelStub.
 */
public final class TypedRequest extends ChannelStub<TypedRequest> {
    public TypedRequest(ServiceStubFactory channel, CallOptions3 callOptions) {
        super(channel, callOptions);
    }
}

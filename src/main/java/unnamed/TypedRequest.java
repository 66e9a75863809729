package unnamed;

public final class TypedRequest extends TaskSupport<TypedRequest> {
    public TypedRequest(ServiceStubFactory channel, CallOptions3 callOptions) {
        super(channel, callOptions);
    }
}

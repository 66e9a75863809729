/*
 * Merger that wraps the stub factory and call options in a new QueryNode on every merge.
 */
package unnamed;

public final class SessionFactory5 implements Merger {
    @Override
    public final ChannelStub merge(ServiceStubFactory serviceStubFactory, CallOptions3 callOptions3) {
        return new QueryNode(serviceStubFactory, callOptions3);
    }
}

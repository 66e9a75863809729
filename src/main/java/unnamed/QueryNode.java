/*
 * Stub type parameterized on itself that passes its channel and call options unchanged to
 * ChannelStub.
 */
package unnamed;

public final class QueryNode extends ChannelStub<QueryNode> {
    public QueryNode(ServiceStubFactory channel, CallOptions3 callOptions) {
        super(channel, callOptions);
    }
}

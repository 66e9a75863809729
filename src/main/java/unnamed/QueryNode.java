package unnamed;

public final class QueryNode extends TaskSupport<QueryNode> {
    public QueryNode(ServiceStubFactory channel, CallOptions3 callOptions) {
        super(channel, callOptions);
    }
}

package unnamed;

public final class StreamingCall<ReqT> extends af6<ReqT> {
    public final hc6.a owner;
    public final q46 methodDescriptor;
    public final n16 callOptions;
    public final h26 context;

    public StreamingCall(hc6.a owner, q46 methodDescriptor, k46 headers, n16 callOptions, jf6 policy, h26 context) {
        super(methodDescriptor, headers, owner.this$0.af, owner.this$0.ag, owner.this$0.ah, hc6.a(owner.this$0, callOptions), owner.this$0.m.l(), callOptions.a(wf6.a), callOptions.a(wf6.b), policy);
        this.owner = owner;
        this.methodDescriptor = methodDescriptor;
        this.callOptions = callOptions;
        this.context = context;
    }
}

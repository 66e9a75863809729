/*
 * Retriable stream for one call that keeps the channel owner, method descriptor, call options and
 * context alongside what RetriableStream receives.
 */
package unnamed;

public final class StreamingCall<ReqT> extends RetriableStream<ReqT> {
    public final ManagedChannelImpl.a owner;
    public final GrpcMethodDescriptor methodDescriptor;
    public final GrpcCallOptions callOptions;
    public final CallContext context;

    public StreamingCall(ManagedChannelImpl.a owner, GrpcMethodDescriptor methodDescriptor, GrpcMetadata headers, GrpcCallOptions callOptions, RetryThrottle policy, CallContext context) {
        // The super call takes the descriptor, headers, three values from owner's enclosing
        // channel, ManagedChannelImpl.a of that channel and the options, two CallOptionKey lookups
        // and the throttle; context is stored only here.
        super(methodDescriptor, headers, owner.this$0.af, owner.this$0.ag, owner.this$0.ah, ManagedChannelImpl.a(owner.this$0, callOptions), owner.this$0.m.l(), callOptions.a(CallOptionKey.a), callOptions.a(CallOptionKey.b), policy);
        this.owner = owner;
        this.methodDescriptor = methodDescriptor;
        this.callOptions = callOptions;
        this.context = context;
    }
}

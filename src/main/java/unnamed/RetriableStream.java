/*
 * Holds in final fields everything a retriable call stream is created with: the method descriptor,
 * the headers, three buffer values, the call executor, the scheduled executor, the retry and
 * hedging policies, and the throttle. The constructor only stores each argument; the class is
 * abstract, so a subclass supplies the behaviour.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A stream of a call that can be retried or hedged: the method, headers, buffer limits, executors,
 * policies and throttle it was made with.
 */
public abstract class RetriableStream<ReqT> {
    public final GrpcMethodDescriptor method;
    public final GrpcMetadata headers;
    /**
     * The three buffer values and both policies are typed Object here, so code reading them must
     * cast to whatever type the caller passed.
     */
    public final Object channelBufferUsed;
    public final Object perRpcBufferLimit;
    public final Object channelBufferLimit;
    public final Executor callExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final Object retryPolicy;
    public final Object hedgingPolicy;
    public final RetryThrottle throttle;

    public RetriableStream(GrpcMethodDescriptor method, GrpcMetadata headers, Object channelBufferUsed, Object perRpcBufferLimit, Object channelBufferLimit,
            Executor callExecutor, ScheduledExecutorService scheduledExecutor, Object retryPolicy, Object hedgingPolicy,
            RetryThrottle throttle) {
        this.method = method;
        this.headers = headers;
        this.channelBufferUsed = channelBufferUsed;
        this.perRpcBufferLimit = perRpcBufferLimit;
        this.channelBufferLimit = channelBufferLimit;
        this.callExecutor = callExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.retryPolicy = retryPolicy;
        this.hedgingPolicy = hedgingPolicy;
        this.throttle = throttle;
    }
}

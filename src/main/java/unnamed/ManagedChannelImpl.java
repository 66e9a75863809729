package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A managed channel as its retriable calls see it: buffer limits (af, ag, ah), the executor of calls,
 * and m, the source of its scheduled executor.
 */
public final class ManagedChannelImpl {
    public final Object af;
    public final Object ag;
    public final Object ah;
    public final Executor executor;
    public final ScheduledSource m;

    public ManagedChannelImpl(Object channelBufferUsed, Object perRpcBufferLimit, Object channelBufferLimit, Executor executor, ScheduledSource m) {
        this.af = channelBufferUsed;
        this.ag = perRpcBufferLimit;
        this.ah = channelBufferLimit;
        this.executor = executor;
        this.m = m;
    }

    /** The executor a call with these options runs on. */
    public static Executor a(ManagedChannelImpl channel, GrpcCallOptions callOptions) {
        return channel.executor;
    }

    public interface ScheduledSource {
        ScheduledExecutorService l();
    }

    /** The part of the channel that starts calls. */
    public static final class a {
        public final ManagedChannelImpl this$0;

        public a(ManagedChannelImpl channel) {
            this.this$0 = channel;
        }
    }
}

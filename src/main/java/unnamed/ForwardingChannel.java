/*
 * Abstract base for a ManagedClientTransport that passes each overridden transport call straight
 * to the object returned by delegate(). Subclasses supply delegate() and override single methods
 * to change behavior while keeping the rest.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ForwardingChannel implements ManagedClientTransport {
    
    /**
     * Called again on every forwarded call rather than cached here, so each call goes to whatever
     * delegate() returns at that moment.
     */
    public abstract ManagedClientTransport delegate();
    
    @Override
    public InternalLogId getLogId() {
        return this.delegate().getLogId();
    }
    
    @Override
    public String toString() {
        // Prints the runtime subclass's simple name with the delegate, which helps tell wrappers
        // apart in logs.
        return new ToStringHelper(this.getClass().getSimpleName()).add("delegate", this.delegate()).toString();
    }

    @Override
    public Runnable start(TransportListener listener) {
        return this.delegate().start(listener);
    }

    @Override
    public ClientStream newStream(MethodDescriptor<?, ?> methodDescriptor, Metadata metadata, CallOptions callOptions) {
        return this.delegate().newStream(methodDescriptor, metadata, callOptions);
    }

    @Override
    public void shutdown(Status status) {
        this.delegate().shutdown(status);
    }

    @Override
    public void ping(PingCallback callback, Executor executor) {
        this.delegate().ping(callback, executor);
    }

    @Override
    public void shutdownNow(Status status) {
        this.delegate().shutdownNow(status);
    }
    
}

/*
 * Wraps a b86 transport and d76 options: b() hands back the wrapped transport, while a(...) lets
 * the superclass create each call and then wraps it in a DelegatingClientStream bound to this
 * object.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ForwardingClientTransport extends y96 {
    public final b86 transport;
    public final d76 options;

    public ForwardingClientTransport(b86 clientTransport, d76 options) {
        this.transport = clientTransport;
        this.options = options;
    }

    @Override
    public final b86 b() {
        return this.transport;
    }

    @Override
    public final r76 a(GrpcMethodDescriptor<?, ?> methodDescriptor, GrpcMetadata metadata, GrpcCallOptions callOptions) {
        // The superclass builds the call first, so the wrapper only adds behaviour around an
        // already-configured call.
        r76 newCall = super.a(methodDescriptor, metadata, callOptions);
        return new DelegatingClientStream(this, newCall);
    }
}

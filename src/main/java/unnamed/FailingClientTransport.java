/*
 * Transport whose streams fail: it is built with a non-OK status, each newStream returns a
 * FailingClientStream carrying that status and the client stream, and create throws
 * UnsupportedOperationException.
 */
package unnamed;

public class FailingClientTransport implements RpcChannel {
    public final ClientStream clientStream;
    public final ConfigHeader status;

    public FailingClientTransport(ConfigHeader configHeader, ClientStream clientStream) {
        // The flag is true only for a non-OK status, and the check is given the message "error
        // must not be OK" for an OK one.
        boolean z = !configHeader.isOk();
        LensesUtils.requireArgumentWithMessage(z, "error must not be OK");
        this.status = configHeader;
        this.clientStream = clientStream;
    }

    @Override
    public NamedTypeId create() {
        throw new UnsupportedOperationException("Not a real transport");
    }

    @Override
    public ClientCall newStream(MethodDescriptor<?, ?> methodDescriptor, Metadata2 metadata2, CallOptions3 callOptions3) {
        return new FailingClientStream(this.status, this.clientStream);
    }
}

/*
 * Platform that drives TLS extras on a socket through reflective accessors. It sets session
 * tickets, hostname and ALPN protocols before the handshake and reads the selected protocol
 * afterwards.
 */
package unnamed;

import java.net.Socket;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public class SslPlatformAdapter extends Platform {

    public final SocketReflector<Socket> useSessionTicketsSetter;

    public final SocketReflector<Socket> hostnameSetter;

    public final SocketReflector<Socket> alpnAccessor;

    public final SocketReflector<Socket> alpnSetter;

    public final NegotiationMode platform;

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol;
        String decoded;
        byte[] bytes;
        if (!this.alpnAccessor.isSupported(socket)) {
            protocol = null;
        } else {
            bytes = (byte[]) this.alpnAccessor.invoke(socket);
            if (bytes != null) {
                byte[] selected = bytes;
                decoded = new String(selected, ArrayUtils.UTF_8);
            } else {
                decoded = null;
            }
            protocol = decoded;
        }
        return protocol;
    }

    @Override
    public final NegotiationMode getNegotiationMode() {
        return this.platform;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) {
        // Session tickets and hostname are set only when a hostname is given. A null hostname
        // leaves both untouched.
        if (hostname != null) {
            this.useSessionTicketsSetter.set(socket, Boolean.TRUE);
            this.hostnameSetter.set(socket, hostname);
        }

        // ALPN is offered only on sockets that support the setter. The protocol list goes through
        // the inherited encoder as a single argument.
        if (this.alpnSetter.isSupported(socket)) {
            Object[] args = new Object[1];
            Object protocolNames = toProtocolNames(protocols);
            args[0] = protocolNames;
            this.alpnSetter.invoke(socket, args);
        }
    }

    public SslPlatformAdapter(SocketReflector<Socket> useSessionTicketsSetter, SocketReflector<Socket> hostnameSetter,
                              SocketReflector<Socket> alpnAccessor, SocketReflector<Socket> alpnSetter,
                              Provider configProvider, NegotiationMode platform) {
        // The security provider goes to the base Platform.
        super(configProvider);
        this.useSessionTicketsSetter = useSessionTicketsSetter;
        this.hostnameSetter = hostnameSetter;
        this.alpnAccessor = alpnAccessor;
        this.alpnSetter = alpnSetter;
        this.platform = platform;
    }
}

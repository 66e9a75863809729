package unnamed;

import java.security.Provider;
import java.util.List;
import java.util.logging.Logger;
import javax.net.ssl.SSLSocket;

/** The TLS features of the platform that connections use: protocol negotiation on a socket. */
public abstract class AlpnPlatform {
    public static final Logger f = Logger.getLogger(AlpnPlatform.class.getName());

    /** The security provider of the platform's TLS. */
    public final Provider provider;

    public AlpnPlatform(Provider provider) {
        this.provider = provider;
    }

    /** Offers the protocols on the socket before its handshake. */
    public abstract void a(SSLSocket socket, String hostname, List<AlpnProtocol> protocols);

    /** Clears what {@link #a(SSLSocket, String, List)} set on the socket. */
    public abstract void b(SSLSocket socket);

    /** How this platform negotiates the protocol. */
    public abstract NegotiationMode a();

    /** The protocol the handshake chose, or null. */
    public abstract String a(SSLSocket socket);
}

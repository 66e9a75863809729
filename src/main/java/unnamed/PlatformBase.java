package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public abstract class PlatformBase extends BaseFactory {
    /** The security provider TLS contexts are made with; null when none was given. */
    public final Provider provider;

    public PlatformBase() {
        this(null);
    }

    public PlatformBase(Provider provider) {
        this.provider = provider;
    }

    /** The protocol the peer chose in the TLS handshake; null on a platform that cannot tell. */
    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    /** How protocols are negotiated on this platform: a plain one has no TLS extension. */
    public NegotiationMode getNegotiationMode() {
        return NegotiationMode.NONE;
    }

    /** Offers the protocols to the peer in the handshake; a plain platform offers none. */
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
    }
}

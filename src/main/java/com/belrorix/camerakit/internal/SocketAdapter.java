package com.belrorix.camerakit.internal;

import java.security.Provider;
import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * Platform specific set-up of TLS sockets: host name, session tickets and ALPN protocols.
 */
public abstract class SocketAdapter {
    public final Provider provider;

    public SocketAdapter(Provider provider) {
        this.provider = provider;
    }

    public abstract int getApiLevel();

    public abstract void configureTls(SSLSocket sslSocket, String hostname, List protocols);

    public abstract String getSelectedProtocol(SSLSocket sslSocket);
}

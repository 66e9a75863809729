/*
 * Holds shared Label keys, each named by a string, for a connection's remote address, local
 * address and SSL session.
 */
package unnamed;

import java.net.SocketAddress;

import javax.net.ssl.SSLSession;

public abstract class ContextKeys {
    public static final Label<SocketAddress> REMOTE_ADDR = new Label<>("remote-addr");
    public static final Label<SocketAddress> LOCAL_ADDR = new Label<>("local-addr");
    public static final Label<SSLSession> SSL_SESSION = new Label<>("ssl-session");
}

/*
 * Holds, unchanged, the four values a proxied connection needs: the proxy's address, the
 * destination address, a username and a password.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/** A proxy: its address, the target address and the credentials. */
public final class ProxyConfig {
    /**
     * The proxy may be any SocketAddress, while the target is an InetSocketAddress, which carries
     * a host and a port.
     */
    public final SocketAddress proxyAddress;
    public final InetSocketAddress targetAddress;
    public final String username;
    public final String password;

    public ProxyConfig(SocketAddress proxyAddress, InetSocketAddress targetAddress, String username, String password) {
        this.proxyAddress = proxyAddress;
        this.targetAddress = targetAddress;
        this.username = username;
        this.password = password;
    }
}

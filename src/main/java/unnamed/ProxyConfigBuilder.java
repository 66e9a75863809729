/*
 * Builder whose public fields are set directly and passed as they are to a new ProxyConfig on each
 * build; unset fields stay null.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class ProxyConfigBuilder {
  public SocketAddress socketAddress;
  public InetSocketAddress inetSocketAddress;
  public String username;
  public String password;

  public final ProxyConfig build() {
    return new ProxyConfig(socketAddress, inetSocketAddress, username, password);
  }

}

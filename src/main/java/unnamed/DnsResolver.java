/*
 * Resolves a socket address to an AddressList and throws UnknownHostException when it cannot.
 */
package unnamed;

import java.net.SocketAddress;
import java.net.UnknownHostException;

public interface DnsResolver {
  AddressList resolve(SocketAddress address) throws UnknownHostException;
}

/*
 * Singleton host lookup whose resolve returns the addresses from InetAddress.getAllByName as a
 * read-only list; an unresolvable name throws UnknownHostException.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum HostResolver implements HostLookup {
    INSTANCE;

    public static List<InetAddress> resolve(String host) throws UnknownHostException {
        return Collections.unmodifiableList(Arrays.asList(InetAddress.getAllByName(host)));
    }
}

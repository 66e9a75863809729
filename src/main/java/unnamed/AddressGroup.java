/*
 * Wraps a list of socket addresses in a read-only view. Equality, hashing and the text form all
 * come from that list, so two groups with equal lists are equal.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;

/**
 * Addresses that are equivalent for connecting to one server.
 */
public final class AddressGroup {
    public final List<SocketAddress> addresses;

    public AddressGroup(List<SocketAddress> addresses) {
        // This is a view rather than a copy, so later changes to the passed list still show
        // through.
        this.addresses = Collections.unmodifiableList(addresses);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AddressGroup && this.addresses.equals(((AddressGroup) other).addresses);
    }

    @Override
    public final int hashCode() {
        return this.addresses.hashCode();
    }

    @Override
    public final String toString() {
        return this.addresses.toString();
    }
}

package unnamed;

import java.net.SocketAddress;
import java.util.List;

/**
 * Where a subchannel stands in its address list: the group and the address in that group that
 * its next transport connects to.
 */
public final class AddressIndex {
    public List<SubchannelState> addressGroups;
    public int groupIndex;
    public int addressIndex;

    public AddressIndex(List<SubchannelState> addressGroups) {
        this.addressGroups = addressGroups;
    }

    /** False once every address was tried. */
    public boolean isValid() {
        return this.groupIndex < this.addressGroups.size();
    }

    /** Moves on to the next address, and to the next group after a group's last one. */
    public void increment() {
        SubchannelState group = this.addressGroups.get(this.groupIndex);
        this.addressIndex++;
        if (this.addressIndex >= group.addresses.size()) {
            this.groupIndex++;
            this.addressIndex = 0;
        }
    }

    /** Back to the first address of the first group. */
    public void reset() {
        this.groupIndex = 0;
        this.addressIndex = 0;
    }

    public SocketAddress getCurrentAddress() {
        return (SocketAddress) this.addressGroups.get(this.groupIndex).addresses.get(this.addressIndex);
    }
}

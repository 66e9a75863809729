package unnamed;

import java.util.List;

/** The addresses a load balancer is to connect its subchannel to. */
public final class SubchannelState {
    public final List addresses;

    public SubchannelState(List addresses) {
        this.addresses = addresses;
    }
}

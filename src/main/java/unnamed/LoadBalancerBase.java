/*
 * Abstract load balancer that receives resolved addresses, subchannel state changes and shutdown,
 * and exposes two shared config keys.
 */
package unnamed;

import java.util.Map;

public abstract class LoadBalancerBase {

    public LoadBalancerBase() {
        super();
    }

    @Deprecated
    public static final Label<Map<String, ?>>
    LOAD_BALANCING_CONFIG_KEY =
    new Label<>("io.grpc.LoadBalancer.loadBalancingConfig");

    public static final Label<Map<String, ?>>
    HEALTH_CHECKING_CONFIG_KEY =
    new Label<>("health-checking-config");

    public abstract void handleResolvedAddresses(ConfigHeader h);

    public abstract void handleSubchannelState(SubchannelState i);

    public abstract void shutdown();
}

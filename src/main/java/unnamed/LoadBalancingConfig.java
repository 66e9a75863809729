package unnamed;

/** The configuration of a load-balancing policy, made from its settings. */
public final class LoadBalancingConfig {
    public final LoadBalancingSettings settings;

    public LoadBalancingConfig(LoadBalancingSettings settings) {
        this.settings = settings;
    }
}

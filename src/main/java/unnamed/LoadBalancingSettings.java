package unnamed;

/** The settings a load-balancing policy is configured from. */
public final class LoadBalancingSettings {
}

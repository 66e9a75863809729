package unnamed;

/** Base of the load-balancing policy providers. */
public abstract class LoadBalancerProvider {
}

package unnamed;

/**
 * What a {@link LoadBalancerBase} is given to work with, handed to {@link RequestFactory2#createRequest}.
 */
public abstract class Helper {
}

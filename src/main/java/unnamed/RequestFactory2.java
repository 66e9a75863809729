/*
 * Declares one hook that builds a LoadBalancerBase from a Helper.
 */
package unnamed;

public abstract class RequestFactory2 {
    public abstract LoadBalancerBase createRequest(Helper helper);
}

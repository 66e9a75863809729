/*
 * A single-method interface that returns a RetryPolicy2 from get.
 */
package unnamed;

public interface RetryPolicyProvider {
    RetryPolicy2 get();
}

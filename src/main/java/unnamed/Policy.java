/*
 * An abstract LoadBalancerProvider. Subclasses supply the policy name and configuration. Equality
 * is by identity only, and the hash is inherited. toString reports the simple class name, the
 * policy name, a fixed priority of "5" and available=true.
 */
package unnamed;

public abstract class Policy extends LoadBalancerProvider {
    static {
        LoadBalancingSettings config = new LoadBalancingSettings();
        new LoadBalancingConfig(config);
    }

    /** Identifying name for this policy. */
    public abstract String getPolicyName();

    public abstract LoadBalancingConfig getConfig();

    @Override
    public final boolean equals(Object other) {
        // Only the same instance is equal, which matches the inherited identity hash.
        return this == other;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        // Priority and availability are written as fixed values, not read from the subclass or its
        // config.
        return new ToStringHelper(this.getClass().getSimpleName()).addValue("policy", this.getPolicyName()).addValue("priority", "5").addValue("available", true).toString();
    }
}

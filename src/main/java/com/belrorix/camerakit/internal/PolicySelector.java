/*
 * Looks up, in the factory's registry, the load-balancing policy the factory names, then creates a
 * balancer from it for the given state picker. The provider, balancer, factory and picker are all
 * kept in fields.
 */
package com.belrorix.camerakit.internal;

public final class PolicySelector {

    public PolicySelector(AutoLoadBalancerFactory helper,
                          BalancingStatePicker stateHolder) {
        this.helper = helper;
        this.stateHolder = stateHolder;
        AbstractPolicy provider = AutoLoadBalancerFactory.registryOf(helper).getProvider(AutoLoadBalancerFactory.policyOf(helper));
        this.policyProvider = provider;
        // A missing provider fails construction with IllegalStateException naming the policy, so
        // no PolicySelector is built with a null policyProvider.
        if (provider == null) {
            throw new IllegalStateException(StringBuilders.of("Could not find policy '").append(AutoLoadBalancerFactory.policyOf(helper))
                    .append("'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files.")
                    .toString());
        }
        this.policyBalancer = provider.createBalancer(stateHolder);
    }

    public AbstractPolicy policyProvider;

    public BalancerHandle policyBalancer;

    public final AutoLoadBalancerFactory helper;

    public final StatePickerBase stateHolder;
}

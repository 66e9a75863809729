/*
 * Turns a raw service config map into a ConfigOrError that holds a ServiceConfig. The factory
 * parses the load-balancing part first. An error from that step ends parsing early, a null result
 * means there is no load-balancing config, and any RuntimeException becomes a FAILURE error
 * instead of propagating.
 */
package unnamed;

import java.util.Map;

public final class ServiceConfigParser {
    public final boolean enabled;
    public final int lowerBound;
    public final int upperBound;
    public final AutoLoadBalancerFactory autoLoadBalancerFactory;

    public final Logger2 channelLogger;


    public ServiceConfigParser(boolean enabled, int lowerBound, int upperBound, AutoLoadBalancerFactory autoLoadBalancerFactory, Logger2 channelLogger) {
        this.enabled = enabled;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        // Both collaborators are checked for null at construction, with the argument name as the
        // message.
        this.autoLoadBalancerFactory = LensesUtils.requireNonNullWithMessage(autoLoadBalancerFactory, "autoLoadBalancerFactory");
        this.channelLogger = LensesUtils.requireNonNullWithMessage(channelLogger, "channelLogger");
    }

    public final ConfigOrError parseServiceConfig(Map<String, ?> serviceConfig) {
        try {
            Object loadBalancingConfig;
            ConfigOrError rawLbConfig = this.autoLoadBalancerFactory.parseConfig(serviceConfig);
            if (rawLbConfig == null) {
                loadBalancingConfig = null;
            } else {
                ConfigOrError loadBalancingConfig2 = rawLbConfig;
                ConfigHeader status = loadBalancingConfig2.error;
                // A load-balancing error is returned as is, and the rest of the config is not
                // built.
                if (status != null) {
                    return new ConfigOrError(status);
                }
                loadBalancingConfig = loadBalancingConfig2.config;
            }
            // The enabled flag and both bounds given at construction are applied to every parsed
            // config.
            return new ConfigOrError(ServiceConfig.create(serviceConfig, this.enabled, this.lowerBound, this.upperBound, loadBalancingConfig));
        } catch (RuntimeException e) {
            // The exception becomes the cause of the returned status, so callers get an error
            // value rather than a throw.
            return new ConfigOrError(ConfigHeader.FAILURE.describe("failed to parse service config").withCause(e));
        }
    }
}

/*
 * Supplies a method's retry policy: the default when retries are off or the method has no config,
 * otherwise the configured one, after checking it is not combined with hedging.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MethodRetryPolicyProvider implements Provider5 {

    public final MediaEngine engine;
    public final MethodDescriptor methodDescriptor;

    @Override
    public final RetryPolicy2 get() {
        if (!engine.retryEnabled) {
            return RetryPolicy2.DEFAULT;
        }
        ConfigHolder config = engine.getMethodConfig(this.methodDescriptor);
        RetryPolicy2 policy;
        if (config == null) {
            policy = RetryPolicy2.DEFAULT;
        } else {
            policy = config.retryPolicy;
        }

        // Passes when either the retry policy or the hedging policy is the default; a non-default
        // retry policy together with a non-default hedging policy fails the check for this method.
        boolean result = (policy.equals(RetryPolicy2.DEFAULT)) || engine.getHedgingPolicy(this.methodDescriptor).equals(Result2.DEFAULT);
        String summary = "Can not apply both retry and hedging policy for the method '%s'";
        LensesUtils.requireArgumentFormat(result, summary, this.methodDescriptor);
        return policy;
    }

    public MethodRetryPolicyProvider(MediaEngine barcodeEngine, MethodDescriptor methodDescriptor) {
        this.engine = barcodeEngine;
        this.methodDescriptor = methodDescriptor;
    }
}

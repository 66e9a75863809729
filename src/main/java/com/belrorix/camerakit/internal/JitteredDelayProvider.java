/*
 * Produces a delay on each call from a fixed base and a factor read from another function.
 */
package com.belrorix.camerakit.internal;

public final class JitteredDelayProvider extends AbstractFunction implements NoParamFunction {
  public final long baseDelay;
  public final NoParamFunction randomProvider;

  public JitteredDelayProvider(long baseDelay, NoParamFunction randomProvider) {
    super(0);
    this.baseDelay = baseDelay;
    this.randomProvider = randomProvider;
  }

  // Scales the base delay by the provided factor, clamped to [0.001, 1].
  public final Object e() {
    float f = (float) this.baseDelay;
    // Example: a base of 1000 with a factor of 0.25 gives 250. A factor of 0 is raised to 0.001,
    // giving 1. The long cast truncates the float product.
    return Long.valueOf((long) (Math.min(1.0f, Math.max(0.001f, ((Number) this.randomProvider.e()).floatValue())) * f));
  }
}

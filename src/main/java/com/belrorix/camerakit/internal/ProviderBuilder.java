/*
 * Builds by calling the wrapped function and casting its result to Provider2. Any other result
 * type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ProviderBuilder implements Builder3 {
  public final NoParamFunction provider;

  public ProviderBuilder(NoParamFunction provider) {
    this.provider = provider;
  }

  public final Object build() {
    return (Provider2) this.provider.e();
  }
}

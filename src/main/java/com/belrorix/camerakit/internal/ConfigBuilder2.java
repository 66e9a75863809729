/*
 * Collects cache and retry switches, a usage tracker and a clock, then passes itself to
 * BuiltConfig; the static accessors let other code read the builder's fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Builder for a {@link BuiltConfig}.
 */
public final class ConfigBuilder2 {
  public final Clock handle;

  /**
   * Both flags start false; only the enable methods turn them on, and no method here turns them
   * off again.
   */
  public boolean cacheEnabled = false;
  public boolean retryEnabled = false;
  public UsageTracker tracker = new UsageTracker();

  public ConfigBuilder2(ExecutorCallsiteModule useCase) {
    // The module must be non-null, and because it is stored as a Clock it must also be a Clock
    // instance, or the cast throws.
    this.handle = (Clock) Preconditions2.checkNotNull(useCase);
  }

  public final ConfigBuilder2 enableCache() {
    cacheEnabled = true;
    return this;
  }

  public final ConfigBuilder2 enableRetry() {
    retryEnabled = true;
    return this;
  }


  public static boolean isCacheEnabled(ConfigBuilder2 builder) {
    return builder.cacheEnabled;
  }

  public static void readRetryEnabled(ConfigBuilder2 builder) {
    boolean retryEnabled = builder.retryEnabled;
  }

  public static UsageTracker getTracker(ConfigBuilder2 builder) {
    return builder.tracker;
  }

  public static Clock getHandle(ConfigBuilder2 builder) {
    return builder.handle;
  }


  /**
   * Creates a {@link BuiltConfig} with this builder's configuration.
   */
  public final BuiltConfig build() {
    return new BuiltConfig(this);
  }

  public static void verifyBuilder(ConfigBuilder2 builder) {
    builder.getClass();
  }

  public static void ensureBuilder(ConfigBuilder2 builder) {
    builder.getClass();
  }
}

/*
 * Immutable holder pairing a Policy with a raw map and a parsed config object; equals, hashCode
 * and toString all use the three fields in the same order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * Pairs a provider with its raw and its parsed configuration.
 */
public final class ProviderConfig {
  @Deprecated public final Map<String, ?> rawConfig;
  public final Policy provider;
  public final Object config;

  public ProviderConfig(
      Policy provider,
      Map<String, ?> rawConfig,
      Object config) {
    // provider goes through LensesUtils.requireNonNullWithMessage with the label provider, while
    // rawConfig and config are stored as given and may be null.
    this.provider = LensesUtils.requireNonNullWithMessage(provider, "provider");
    this.rawConfig = rawConfig;
    this.config = config;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison also rejects null before the cast.
    if (o == null || ProviderConfig.class != o.getClass()) {
      return false;
    }
    ProviderConfig that = (ProviderConfig) o;
    return LensesUtils.equalsNullable(provider, that.provider)
        && LensesUtils.equalsNullable(rawConfig, that.rawConfig)
        && LensesUtils.equalsNullable(config, that.config);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode over provider, rawConfig and config, with null counting as 0, keeps the hash
    // consistent with equals.
    return Arrays.hashCode(new Object[] {provider, rawConfig, config});
  }

  @Override
  public final String toString() {
    return new ToStringHelper(ProviderConfig.class.getSimpleName())
        .addValue("provider", provider)
        .addValue("rawConfig", rawConfig)
        .addValue("config", config)
        .toString();
  }
}

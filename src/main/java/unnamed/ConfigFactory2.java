/*
 * Builds an AppCacheComponent builder from a cache configuration, fills the asset repository map,
 * the timeout and the content-mapper flag with fixed defaults, and returns the builder as a
 * PublishRegistry.
 */
package unnamed;

import java.util.Map;

/** Fills an {@link AppCacheComponent} builder with its default values. */
public final class ConfigFactory2 {

    public static PublishRegistry create(CacheConfiguration config) {
        AppCacheComponentBuilder builder = (AppCacheComponentBuilder)AppCacheComponent.builder();

        // A null configuration throws before any builder field is set.
        if (config == null) {
            throw new NullPointerException();
        } else {
            builder.cacheConfiguration = config;
            Map assetRepositories = CollectionUtils.emptyMap();
            if (assetRepositories == null) {
                throw new NullPointerException();
            } else {
                builder.assetRepositoryPerCacheKey = assetRepositories;
                // Fixes the timeout at 5000, boxed as a Long.
                builder.timeout = Preconditions2.requireNonNull(Long.valueOf(5000L));
                // The flag stream emits a single true.
                Observable2 contentMapperEnabled = Observable2.just(Boolean.TRUE);
                if (contentMapperEnabled == null) {
                    throw new NullPointerException();
                } else {
                    builder.isContentMapperEnabledSingle = contentMapperEnabled;
                    return builder;
                }
            }
        }
    }
}

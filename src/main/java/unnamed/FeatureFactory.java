/*
 * Builds a Feature from a config. The component builder is given the config, and its result gets
 * an initial source value and default settings. Creation then uses a single default option.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FeatureFactory {
    public static final Feature build(FeatureConfig config) {
        ComponentBuilder builder = FeatureComponents.builder();
        builder.config = config;
        Object built = builder.forConfig(config);
        AsyncValue initial = AsyncValue.of((Object) InitialValues.VALUE);
        FeatureBuilder featureBuilder = (FeatureBuilder) built;
        if (initial == null) {
            throw null;
        }
        featureBuilder.source = initial;
        return featureBuilder.withSettings(AsyncValue.of(DefaultSettings.INSTANCE)).create(CollectionUtils.listOf(DefaultOption.INSTANCE));
    }
}

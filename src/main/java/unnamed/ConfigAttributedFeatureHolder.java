/*
 * Singleton feature key named "ConfigAttributedFeature" and tied to the app platform type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConfigAttributedFeatureHolder extends FeatureKey {
   public static final ConfigAttributedFeatureHolder INSTANCE = new ConfigAttributedFeatureHolder();

   public ConfigAttributedFeatureHolder() {
      super("ConfigAttributedFeature", PlatformType.APP_PLATFORM);
   }
}

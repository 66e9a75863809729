package unnamed;

import com.belrorix.camerakit.internal.PlatformType;

/**
 * Names a feature and the platform it belongs to.
 */
public abstract class FeatureKey {
    public final String name;
    public final PlatformType platform;

    public FeatureKey(String name, PlatformType platform) {
        this.name = name;
        this.platform = platform;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

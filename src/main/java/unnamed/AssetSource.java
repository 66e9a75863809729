package unnamed;

import com.belrorix.camerakit.internal.*;

/** Where an asset comes from. */
public abstract class AssetSource {
}

package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the extensions. */
public abstract class ExtensionBase {
}

/*
 * Concrete namespace that passes its name and platform straight to AbstractNamespace.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NamedOperation extends AbstractNamespace {
    public NamedOperation(String name, PlatformType platform) {
        super(name, platform);
    }
}

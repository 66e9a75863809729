/*
 * Passes its name string and platform type straight to AbstractNamespace and adds no behavior.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NamedTask extends AbstractNamespace {

    public NamedTask(String str, PlatformType platformType) {
        super(str, platformType);
    }
}

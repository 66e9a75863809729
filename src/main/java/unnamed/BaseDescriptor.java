/*
 * Abstract lens state exposing a list of image descriptors, a primary non-empty string and a
 * secondary value.
 */
package unnamed;

import java.util.List;

public abstract class BaseDescriptor extends com.belrorix.camerakit.internal.LensStateBase {
    public abstract List<ImageDescriptor> getItems();

    public abstract NonEmptyString getPrimary();

    public abstract Singletons getSecondary();
}

package unnamed;

import com.belrorix.camerakit.internal.*;

/** Something attached to a lens. */
public interface LensAttachment {
}

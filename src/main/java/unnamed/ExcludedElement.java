package unnamed;

import com.belrorix.camerakit.internal.*;

/** An element that is left out. */
public interface ExcludedElement {
}

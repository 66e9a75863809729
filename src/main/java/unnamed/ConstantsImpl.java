package unnamed;

import com.belrorix.camerakit.internal.*;

/** The constants object. */
public final class ConstantsImpl {
}

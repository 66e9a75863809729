package unnamed;

import com.belrorix.camerakit.internal.*;

/** The bindings a processor works with. */
public final class Bindings {
}

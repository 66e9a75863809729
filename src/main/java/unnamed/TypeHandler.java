package unnamed;

import com.belrorix.camerakit.internal.*;

/** Handles values of one type. */
public interface TypeHandler {
}

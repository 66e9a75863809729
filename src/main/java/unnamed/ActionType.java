package unnamed;

import com.belrorix.camerakit.internal.*;

/** The kind of an action. */
public interface ActionType {
}

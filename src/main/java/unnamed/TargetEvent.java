package unnamed;

import com.belrorix.camerakit.internal.*;

/** An event aimed at a target. */
public interface TargetEvent {
}

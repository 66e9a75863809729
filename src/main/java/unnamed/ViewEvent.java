package unnamed;

import com.belrorix.camerakit.internal.*;

/** An event of a view. */
public abstract class ViewEvent {
}

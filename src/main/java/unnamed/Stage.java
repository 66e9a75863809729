package unnamed;

import com.belrorix.camerakit.internal.*;

/** One stage of a pipeline. */
public interface Stage {
}

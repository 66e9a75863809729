package unnamed;

import com.belrorix.camerakit.internal.*;

/** A request for lenses, tagged by what asked for it. */
public abstract class LensesRequest {
    public abstract Object getTag();
}

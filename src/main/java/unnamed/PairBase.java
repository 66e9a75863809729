package unnamed;

import com.belrorix.camerakit.internal.*;

/** A candidate that carries a payload. */
public abstract class PairBase implements Candidate {
    public abstract Object getPayload();
}

package unnamed;

import com.belrorix.camerakit.internal.*;

/** A candidate value that a result combiner may wrap. */
public interface Candidate {
}

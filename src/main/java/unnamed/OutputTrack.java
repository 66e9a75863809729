package unnamed;

import com.belrorix.camerakit.internal.*;

/** The track that samples of a format are written to. */
public interface OutputTrack {
}

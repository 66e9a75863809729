package unnamed;

import com.belrorix.camerakit.internal.*;

/** Counts of a decoder's work. */
public final class DecoderStats {
}

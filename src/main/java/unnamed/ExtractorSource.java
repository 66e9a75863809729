package unnamed;

import com.belrorix.camerakit.internal.*;

/** The input that sample data is read from. */
public interface ExtractorSource {
}

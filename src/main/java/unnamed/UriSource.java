package unnamed;

import com.belrorix.camerakit.internal.*;

/** A source that names a resource by its uri (the unnamed package's own type). */
public interface UriSource {
}

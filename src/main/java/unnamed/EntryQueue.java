package unnamed;

import com.belrorix.camerakit.internal.*;

/** The queue that owns priority entries. */
public interface EntryQueue {
}

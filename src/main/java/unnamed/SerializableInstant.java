/*
 * Serializable abstract base over xm7 and sm7 holding a volatile long value that starts at zero.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableInstant extends xm7 implements Serializable, sm7 {

    public volatile long value = 0L;
}

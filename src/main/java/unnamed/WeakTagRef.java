/*
 * Weak reference to a TrackedObject that carries a strongly held tag alongside it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTagRef extends WeakReference<TrackedObject> {
    public final Object tag;

    public WeakTagRef(TrackedObject referent, Object tag) {
        super(referent);
        this.tag = tag;
    }
}

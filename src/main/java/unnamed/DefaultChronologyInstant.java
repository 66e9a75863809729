/*
 * Instant fixed at construction to Clock.currentTimeMillis(), paired with the chronology that
 * DefaultChronology.forZone(null) returns.
 */
package unnamed;

import java.io.Serializable;

public final class DefaultChronologyInstant extends BaseInstant implements Serializable, ScopedMarker {
    public DefaultChronologyInstant() {
        super(Clock.currentTimeMillis(), DefaultChronology.forZone(null));
    }
}

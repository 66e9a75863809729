/*
 * GrowableBuffer subclass built with base argument 1 that adds a mutable timestamp field.
 */
package unnamed;

public final class TimestampedEvent extends GrowableBuffer {

    public TimestampedEvent() {
        super(1);
    }

    public long timestamp;
}

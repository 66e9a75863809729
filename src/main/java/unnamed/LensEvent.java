package unnamed;

/**
 * Base of the SDK's lens events; subclasses compare, hash and print by their fields.
 */
public abstract class LensEvent {

    public LensEvent() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public LensEvent(int kind) {
    }
}

package unnamed;

/**
 * A time zone, known by its id.
 */
public abstract class DelegateFactory {
    public final String id;

    public DelegateFactory(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}

package unnamed;

/** Base of the mappers: {@link #apply} maps through {@link #map}, the identity unless overridden. */
public abstract class BaseMapper {
    public Object map(Object value) {
        return value;
    }

    public Object apply(Object value) {
        return map(value);
    }
}

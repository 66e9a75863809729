package unnamed;

/** A property that can be read from its receiver. */
public interface ReadableProperty {
    Object get(Object receiver);
}

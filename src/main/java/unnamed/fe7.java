package unnamed;

/** A property that can be read from its receiver. */
public interface fe7 {
    Object get(Object receiver);
}

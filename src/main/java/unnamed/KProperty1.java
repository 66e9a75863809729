package unnamed;

/** A property of one receiver that can be read. */
public interface KProperty1 {
    Object get(Object receiver);
}

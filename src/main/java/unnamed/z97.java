package unnamed;

/** Provides a value. */
public interface z97 {
    Object get();
}

package unnamed;

/** Gives an object its sort key. */
public interface f56 {
    int a(Object value);
}

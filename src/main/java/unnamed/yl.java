package unnamed;

/**
 * A function of one value.
 */
public interface yl {
    Object a(Object input);
}

package unnamed;

/**
 * Maps one value to another.
 */
public interface MapFunction {
    Object apply(Object input);
}

package unnamed;

/** Maps one value to another. */
public interface MapperFunction {
    Object apply(Object value);
}

package unnamed;

/**
 * A function of one argument.
 */
public interface OneArgFunction<P1, R> {
    R a(P1 value);
}

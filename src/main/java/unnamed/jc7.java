package unnamed;

/**
 * A function of one argument.
 */
public interface jc7<P1, R> {
    R a(P1 value);
}

package unnamed;

/** A function of two arguments. */
public interface TwoArgFunction<P1, P2, R> {
    R a(P1 p1, P2 p2);
}

package unnamed;

/** A function of two arguments. */
public interface nc7<P1, P2, R> {
    R a(P1 p1, P2 p2);
}

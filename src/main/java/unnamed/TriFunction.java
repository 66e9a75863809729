/*
 * A three-argument function type that returns R and extends Function5.
 */
package unnamed;

public interface TriFunction<P1, P2, P3, R> extends Function5<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}

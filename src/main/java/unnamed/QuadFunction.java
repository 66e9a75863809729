/*
 * Function type taking four typed arguments and returning a typed result.
 */
package unnamed;

public interface QuadFunction<T1, T2, T3, T4, R> extends Function5<R> {
    R invoke(T1 p1, T2 p2, T3 p3, T4 p4);
}

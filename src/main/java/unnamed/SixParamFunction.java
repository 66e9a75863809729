/*
 * Declares a function type with six type parameters and result R, adding no members.
 */
package unnamed;

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends Function5<R> {
}

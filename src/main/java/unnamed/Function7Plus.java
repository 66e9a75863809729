/*
 * Seven-parameter function type that adds no members beyond Function5 with result R.
 */
package unnamed;

public interface Function7Plus<P1, P2, P3, P4, P5, P6, P7, R> extends Function5<R> {}

/*
 * Generic factory contract whose single method, build, produces a T.
 */
package unnamed;

public interface Builder<T> {
  T build();
}

/*
 * Single-method interface whose call returns an Observer6 for type T.
 */
package unnamed;

public interface ResultCall<T> {
    Observer6<T> call();

}

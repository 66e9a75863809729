/*
 * Declares a two-way conversion between values of type T and byte arrays.
 */
package unnamed;

public interface Codec<T> {
    byte[] encode(T value);

    T decode(byte[] bytes);
}

/*
 * Declares one method that returns a vq for a given gq and vu.
 */
package unnamed;

public interface wq {
    <T> vq<T> a(gq gson, vu<T> type);
}

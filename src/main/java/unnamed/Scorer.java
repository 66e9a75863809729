/*
 * Generic interface that assigns an int score to a value of type T.
 */
package unnamed;

public interface Scorer<T> {
  int score(T value);
}

/*
 * Generic SourceContract with a type parameter T and no members of its own.
 */
package unnamed;

public interface ValueSource<T> extends SourceContract {
}

/*
 * A value observer that can also say whether it handles a given throwable.
 */
package unnamed;

public interface ErrorAwareObserver<T> extends ValueObserver<T>
{
    boolean canHandle(Throwable t);
}

/*
 * BaseDisposable subclass with no added behaviour, shared through INSTANCE.
 */
package unnamed;

public final class NoOpDisposable extends BaseDisposable {

    public static final NoOpDisposable INSTANCE = new NoOpDisposable();
}

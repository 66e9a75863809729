/*
 * Declares a single shared instance of a TrackEvent subclass that has no members.
 */
package unnamed;

public final class EmptyDisposable2 extends TrackEvent {
    public static final EmptyDisposable2 INSTANCE = new EmptyDisposable2();
}

/*
 * Returns the one shared empty observable, checked non-null and typed to whatever item type the
 * caller needs.
 */
package unnamed;

public final class EmptyObservableProvider2 implements ObservableProvider {
    public static final EmptyObservableProvider2 INSTANCE = new EmptyObservableProvider2();

    public static <T extends ObservableItem> Observable2<T> empty() {
        return Preconditions2.checkNotNull(EmptyObservable2.EMPTY);
    }
}

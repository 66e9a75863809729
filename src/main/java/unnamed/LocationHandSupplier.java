/*
 * Returns whatever Schedulers.lookup gives for the name "LocationHand" on each get; one shared
 * instance exists.
 */
package unnamed;

public final class LocationHandSupplier<T> implements Factory2 {

    public static final LocationHandSupplier instance = new LocationHandSupplier<>();

    @Override
    public final Object get() {
        Schedulers schedulers = Schedulers.instance;
        return Schedulers.lookup("LocationHand");
    }
}

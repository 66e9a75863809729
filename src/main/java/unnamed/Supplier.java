package unnamed;

/**
 * Provides an Observable2 of T each time get is called.
 */
public interface Supplier<T> {
   Observable2<T> get();
}

package unnamed;

/** Gives the instance bound to a type. */
public interface Injector {
    <T> T getInstance(Class<T> type);
}

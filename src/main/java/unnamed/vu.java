package unnamed;

/**
 * A type, generic arguments included, for which an adapter is looked up; {@link #a} is its raw class.
 */
public interface vu<T> {
    Class<? super T> a();
}

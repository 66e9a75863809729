package unnamed;

/** An operator with one upstream source. */
public interface xn6<T> {
}

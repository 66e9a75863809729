package unnamed;

/** Maps a value of F to one of T. */
public interface tl<F, T> {
    T a(F value);
}

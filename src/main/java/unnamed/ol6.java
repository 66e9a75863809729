package unnamed;

/** A source of one value or an error. */
public interface ol6<T> {
    void a(ml6<? super T> observer);
}

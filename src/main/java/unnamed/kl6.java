package unnamed;

/** A source of one value or an error; subclasses do the work in b. */
public abstract class kl6<T> implements ol6<T> {
    @Override
    public final void a(ml6<? super T> observer) {
        sn6.a(observer, "observer is null");
        b(observer);
    }

    public abstract void b(ml6<? super T> observer);
}

package unnamed;

/**
 * An operator over one upstream source {@link #e}: subclasses subscribe their observers in
 * {@link #b(el6)}.
 */
public abstract class ex6<T, R> {
    public final cl6<T> e;

    public ex6(cl6<T> source) {
        this.e = source;
    }

    public abstract void b(el6<? super R> observer);
}

package unnamed;

public abstract class ex6<T, R> {
    public abstract void b(el6<? super R> observer);
}

package unnamed;

public abstract class qk6<T> {
    public abstract void b(fq7<? super T> subscriber);
}

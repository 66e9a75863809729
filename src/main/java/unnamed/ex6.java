package unnamed;

public abstract class ex6<T, R> {
    public final cl6 a;

    public ex6(cl6 a) {
        this.a = a;
    }


    public abstract void b(el6<? super R> observer);
}

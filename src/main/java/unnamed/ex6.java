package unnamed;

public abstract class ex6<T, R> {
    public ex6() {
    }

    public ex6(cl6 p0) { // LCTODO
    }


    public abstract void b(el6<? super R> observer);
}

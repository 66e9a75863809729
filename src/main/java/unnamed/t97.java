package unnamed;

public abstract class t97<T> {
    public el6<? super T> a;
    public Object c;
    public boolean d;

    public abstract boolean getAndIncrement();
    public abstract Object addAndGet(int p0);
}

package unnamed;

public abstract class gt6<T> {
    public Object f;
    public Object c;
    public Object d;
    public Object e;

    public abstract void b(et6 p0);
    public abstract void a(et6 p0);
}

package unnamed;

public abstract class et6 {
    public int c;
    public boolean d;
    public Object b;

}

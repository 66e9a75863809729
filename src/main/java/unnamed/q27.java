package unnamed;

public class q27<T> {
    public Object c;

}

package unnamed;

public abstract class BooleanHolder {
    public Object target;

}

package unnamed;

public abstract class CallbackHolder {
    public Object callbacks;

}

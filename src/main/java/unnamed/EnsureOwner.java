package unnamed;

public abstract class EnsureOwner {
    public Object request;
    public Object resolver;

}

package unnamed;

public abstract class ClientCallListener<T> {
    public abstract void onHeaders(h56 header, k46 metadata);

    public abstract void onMessage(T t);

    public abstract void onClose(k46 metadata);

}

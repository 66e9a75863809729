package unnamed;

public class Subscriber4 {
    public Object downstream;

    public DisposableHelper get() { // LCTODO
    }
    public Object getAndSet(DisposableHelper p0) { // LCTODO
    }
}

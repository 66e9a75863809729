package unnamed;

public class Subscriber4 {
    public DisposableHelper get() { // LCTODO
    }
    public Object getAndSet(DisposableHelper p0) { // LCTODO
    }
}

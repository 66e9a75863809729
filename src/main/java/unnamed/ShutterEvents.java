package unnamed;

public interface ShutterEvents extends Disposer {
}

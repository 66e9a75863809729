package unnamed;

public interface ScreenEvents extends Disposer {
}

package unnamed;

public class TimeoutMainObserver<T> {
}

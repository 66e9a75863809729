package unnamed;

public class TimeoutMainObserver<T> {
    public Object task;

}

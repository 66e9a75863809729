package unnamed;

public interface t97<T> {
    boolean getAndIncrement();
    Object addAndGet(int p0);
}

package unnamed;

public interface Factory4<T> {
    Object get();
}

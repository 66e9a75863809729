package unnamed;

public interface ExecutorRegistry {
    public static final ExecutorRegistry executors = null; // LCTODO

}

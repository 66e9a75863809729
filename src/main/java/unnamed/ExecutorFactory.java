package unnamed;

/** Creates a shared resource and releases it when its last user is done. */
public interface ExecutorFactory {
    Object create();

    void release(Object instance);
}

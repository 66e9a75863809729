package unnamed;

/** Emits the values of a source that is being created. */
public interface EventEmitter {
    void emit(Object value);

    /** Ends the source with an error. */
    void onError(Throwable error);
}

package unnamed;

/**
 * Receives the end of a created work: its completion or its error.
 */
public interface Observer5 {
    void onComplete();

    void onError(Throwable error);
}

package unnamed;

/**
 * Callback that receives progress, errors, a StreamSource result and a completion flag.
 */
public interface ResultCallback {
    void onProgress(int progress);
    void onError(Throwable error);
    void onResult(StreamSource value);
    void onComplete(boolean complete);
}

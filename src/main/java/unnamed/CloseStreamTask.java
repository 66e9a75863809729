package unnamed;

/**
 * Closes a resource's data stream when run, for scheduling the close as a task.
 */
public final class CloseStreamTask implements Runnable {
    public final UriResource wrapper;

    public CloseStreamTask(UriResource wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        try {
            TextUtils2.newBuilder("Closing [").append(this.wrapper.data).append("").append(this.wrapper.resourceUri).append(']');
            // Any Throwable from close, checked ones included, is rethrown unwrapped through
            // sneakyThrow, since Runnable.run cannot declare checked exceptions.
            this.wrapper.data.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception from close() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

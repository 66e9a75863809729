package unnamed;

/** An executor of callbacks. */
public interface CallbackExecutor {
}

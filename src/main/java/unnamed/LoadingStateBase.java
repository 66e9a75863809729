package unnamed;

/** Base of the loading states. */
public abstract class LoadingStateBase {
}

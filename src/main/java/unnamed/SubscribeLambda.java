package unnamed;

/** A subscriber that a value is handed to. */
public interface SubscribeLambda {
}

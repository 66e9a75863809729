package unnamed;

/** Base of the states that have one instance. */
public abstract class SingletonState {
}

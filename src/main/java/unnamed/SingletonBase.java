package unnamed;

/** Base of the singletons. */
public abstract class SingletonBase {
}

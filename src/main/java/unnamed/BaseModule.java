package unnamed;

/** Base of the modules. */
public abstract class BaseModule {
}

package unnamed;

/** Base of the contents. */
public abstract class Content {
}

package unnamed;

/** Base of the static sources. */
public abstract class StaticSource {
}

package unnamed;

/** Where something comes from. */
public abstract class BasicSource {
}

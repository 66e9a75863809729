package unnamed;

/** A callback whose methods its implementations supply. */
public interface Callback {
}

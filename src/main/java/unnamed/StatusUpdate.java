package unnamed;

/** An update that a {@link StatusSource} takes. */
public interface StatusUpdate {
}

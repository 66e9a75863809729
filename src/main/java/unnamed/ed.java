package unnamed;

/** What is known about a load: reported to load and analytics listeners. */
public final class ed {
}

package unnamed;

/** The media data a load brings: reported to load and analytics listeners. */
public final class fd {
}

package unnamed;

/** Names a period of the media: the period that an event or request concerns. */
public final class zc {
}

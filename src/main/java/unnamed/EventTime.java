package unnamed;

/** When an analytics event happened: its time and the media it concerns. */
public final class EventTime {
}

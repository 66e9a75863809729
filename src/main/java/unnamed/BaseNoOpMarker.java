package unnamed;

/** Base of the markers that do nothing. */
public abstract class BaseNoOpMarker {
}

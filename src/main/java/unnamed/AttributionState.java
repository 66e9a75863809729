package unnamed;

/** Base of the info card states of a lens (WithAttribution: its id, name and author). */
public abstract class AttributionState {
}

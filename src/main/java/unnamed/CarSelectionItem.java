package unnamed;

/** A carousel item that selects a lens. */
public interface CarSelectionItem {
}

package unnamed;

/** An item whose activity a ToggleCallback tracks. */
public interface ToggleItem {
}

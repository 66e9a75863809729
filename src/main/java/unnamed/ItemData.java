package unnamed;

/** The data of an item. */
public interface ItemData {
}

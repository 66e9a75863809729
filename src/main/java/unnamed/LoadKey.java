package unnamed;

/** The key an item loader fetches an item by. */
public interface LoadKey {
}

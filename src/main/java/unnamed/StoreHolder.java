/*
 * Creates one Store at construction and holds it in a final field.
 */
package unnamed;

public final class StoreHolder {
    public final Store store;

    public StoreHolder() {
        Store store = new Store();
        this.store = store;
    }
}

/*
 * Declares one operation: subscribe, which hands an Observer5 to the loader.
 */
package unnamed;

public interface Loader {
    void subscribe(Observer5 observer);
}

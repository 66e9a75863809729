/*
 * Declares one callback that is handed a Disposable.
 */
package unnamed;

public interface Subscription4 {
    void onSubscribe(Disposable disposable);
}

/*
 * Callback interface whose single method receives a DecoratedException as its result.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(DecoratedException decoratedException);
}

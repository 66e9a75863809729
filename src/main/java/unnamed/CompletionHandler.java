/*
 * Stops the held ElapsedTimer whenever a value arrives and ignores the value itself.
 */
package unnamed;

public final class CompletionHandler<T> implements Consumer2 {
    public final ElapsedTimer completer;

    @Override
    public final void accept(Object obj) {
        this.completer.stop();
    }

    public CompletionHandler(ElapsedTimer timer) {
        this.completer = timer;
    }
}

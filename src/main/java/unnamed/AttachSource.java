/*
 * Subscribes by walking three source links from the mapper down to a LensProcessor, attaching that
 * processor to its own source, and storing the returned disposable in the emitter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AttachSource<T> implements AsyncAction<SearchResult> {
    public final ProcessorMapper source;

    @Override
    public final void run(TypedObserver<SearchResult> emitter) {
        LensProcessor input = this.source.source.source;
        Disposable disposable = LensesUtils.requireNonNullState(input.source.attach(input));
        DisposableHelper.set((AtomicReference) ((ObservableEmitter) emitter), disposable);
    }

    public AttachSource(ProcessorMapper source) {
        this.source = source;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An emitter that holds the disposable of the work it emits for, and disposes it with itself. */
public abstract class DisposableEmitter extends AtomicReference<Disposable> implements EventEmitter {
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /** Hands the emitter the disposable of its work, disposing the one it held. */
    public final void setDisposable(Disposable d) {
        DisposableHelper.set(this, d);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An emitter that holds the disposable of the work it emits for, and disposes it with itself. */
public abstract class DisposableEmitter extends AtomicReference<Disposable> implements EventEmitter {
}

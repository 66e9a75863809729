package unnamed;

public final class EmptyCompletable extends RxCompletable {
    public static final RxCompletable INSTANCE = new EmptyCompletable();

    /** The same as a {@link CompletableSource}: it subscribes its observer and ends nothing. */
    public static final CompletableSource EMPTY = new Source();

    @Override
    public final void a(RxCompletableObserver observer) {
        observer.a(DisposedDisposable.INSTANCE);
        observer.b();
    }

    static final class Source extends CompletableSource {
        @Override
        public final void subscribeActual(com.belrorix.camerakit.internal.Emitter observer) {
            observer.onSubscribe(EmptyComponent.NEVER);
        }
    }
}

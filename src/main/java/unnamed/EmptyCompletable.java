package unnamed;

public final class EmptyCompletable extends kk6 {
    public static final kk6 INSTANCE = new EmptyCompletable();

    /** The same as a {@link CompletableSource}: it subscribes its observer and ends nothing. */
    public static final CompletableSource EMPTY = new Source();

    @Override
    public final void a(mk6 observer) {
        observer.a(vm6.INSTANCE);
        observer.b();
    }

    static final class Source extends CompletableSource {
        @Override
        public final void subscribeActual(com.belrorix.camerakit.internal.Emitter observer) {
            observer.onSubscribe(EmptyComponent.NEVER);
        }
    }
}

/*
 * Turns a ReadEvent into an observable. A SourceEvent reads the owner's lens state through
 * LensStateUseCase and flat-maps it with LensExplorerVisibilityMapper, while a CloseEvent emits
 * EmptyStateResult.INSTANCE once.
 */
package unnamed;

public final class ReadyFlowMapper<T, R>
implements Function {


    public ReadyFlowMapper(ReadHandlerLambda owner) {
        super();
        this.owner = owner;
    }

    public final ReadHandlerLambda owner;

    @Override
    public final Object apply(Object obj) {
        ReadEvent n = (ReadEvent) obj;

        if (n instanceof SourceEvent) {
            CameraStateHolder holder =
            (CameraStateHolder) LensStateStore2.of(
                this.owner.owner
            );

            Observable2 a =
            (Observable2) new LensStateUseCase(holder).apply(
                SourceEvent.create()
            );

            return a.flatMap(
                new LensExplorerVisibilityMapper(this, n)
            );
        }

        if (n instanceof CloseEvent) {
            return Observable2.
                just(EmptyStateResult.INSTANCE);
        }

        // Any other ReadEvent subtype, and a null event, fails with ProcessorException.
        throw new ProcessorException();
    }
}

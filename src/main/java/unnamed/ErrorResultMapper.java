/*
 * Turns a pair of lens selection event and source mode into an optional command: deactivate the
 * camera, mark the idle state as external, select a given lens, or select the first lens. Any
 * other event yields AbsentValue.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ErrorResultMapper<T, R> implements Function {
    public final PipelineSubscribeFunction function;

    public ErrorResultMapper(PipelineSubscribeFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        LensSelectionEvent event;
        SourceMode mode;
        Object result;

        Pair2 pair = (Pair2) obj;
        event = (LensSelectionEvent) pair.first;
        mode = (SourceMode) pair.second;
        if (event instanceof EmptyResult) {
            result = MaybeValue.of(new Deactivate("Camera"));
        } else if (event instanceof IdleEvent && (this.function.pipeline.external || (mode instanceof ExternalSourceMode)) && !Objects2.areEqual(((IdleEvent)event).tag, "Carousel")) {
            result = MaybeValue.of(new IdleState4(Visibility3.EXTERNAL));
        } else if ((event instanceof WithLens) && !Objects2.areEqual(((WithLens)event).tag, "Carousel")) {
            result = MaybeValue.of(new SelectLens(((WithLens)event).lens));
        } else if (event instanceof FirstLens) {
            result = MaybeValue.of(new SelectFirstLens());
        } else if ((event instanceof LensById) && !Objects2.areEqual(((LensById)event).tag, "Carousel")) {
            result = MaybeValue.of(new SelectLens(((LensById)event).lensRef));
        } else {
            result = AbsentValue.INSTANCE;
        }
        return result;
    }
}

/*
 * Combines each upstream rectangle with a boolean state drawn from the enabled stream and from the
 * debounced lens state for the lens button, then unwraps each combined value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComposedLensTransformer implements Operator<Rectangle2, Rectangle2> {
    public final MediaComponent lensButtonViewModel;
    public final Observable2<Boolean> enabledStream;
    public final Observable2<ScreenZoneState> lensStateStream;

    @Override
    public final StreamSource apply(Observable2 upstream) {
        // startWith(Boolean.TRUE) makes the state begin as TRUE before either source emits.
        Observable2 state = Observable2.merge(this.enabledStream, LensesUtils.observeDebouncedState(this.lensStateStream, this.lensButtonViewModel)).startWith(Boolean.TRUE);
        Lenses2 lenses = Lenses2.INSTANCE;
        Observable2 stream = Observable2.combineLatest(upstream, state, new TransformerStream());
        // A null combined stream fails with a null-pointer error instead of being returned.
        if (stream == null) {
            Checks.throwNullPointer();
            throw null;
        }

        return stream.map(UnwrapLensesFunction.INSTANCE);
    }

    public ComposedLensTransformer(Observable2<Boolean> enabledStream, Observable2<ScreenZoneState> lensStateStream, MediaComponent lensButtonViewModel) {
        this.enabledStream = enabledStream;
        this.lensStateStream = lensStateStream;
        this.lensButtonViewModel = lensButtonViewModel;
    }
}

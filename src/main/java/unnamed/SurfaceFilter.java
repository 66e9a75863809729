/*
 * Chooses surface options for a capture output: video recordings, photo captures and still
 * captures get SurfaceOptions.DEFAULT, and every other output gets the fallback given at
 * construction.
 */
package unnamed;

public final class SurfaceFilter<T, R> implements Function {
    public final SurfaceFallback fallback;

    @Override
    public final Object apply(Object obj) {
        CaptureOutput output = (CaptureOutput) obj;

        Object result;
        if ((output instanceof VideoRecording) || (output instanceof PhotoCapture) || (output instanceof StillCapture)) {
            result = SurfaceOptions.DEFAULT;
        } else {
            result = this.fallback;
        }

        return result;
    }

    public SurfaceFilter(SurfaceFallback fallback) {
        this.fallback = fallback;
    }
}

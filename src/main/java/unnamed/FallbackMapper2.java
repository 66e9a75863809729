/*
 * Maps a CaptureVariant to IdentityProvider.INSTANCE when it is a video recording, a photo capture
 * or an audio capture, and to the stored fallback value for any other variant.
 */
package unnamed;

public final class FallbackMapper2<T, R> implements ThrowingFunction {
    public final FallbackValue fallbackValue;

    public FallbackMapper2(FallbackValue fallbackValue) {
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object apply(Object o) {
        CaptureVariant variant = (CaptureVariant) o;
        return !(variant instanceof VideoRecording) && !(variant instanceof PhotoCapture) && !(variant instanceof AudioCapture) ? this.fallbackValue : IdentityProvider.INSTANCE;
    }
}

/*
 * Turns a lens selector into a show-lens event, taking the lens from WithLens or the reference
 * from LensById. Any other selector maps to the NoOpSingleton3 instance.
 */
package unnamed;

public final class VideoStateMapper<T, R> implements ThrowingFunction {
    public static final VideoStateMapper INSTANCE = new VideoStateMapper<>();

    @Override
    public Object apply(Object value) {
        LensSelector selector = (LensSelector) value;
        return (selector instanceof WithLens) ? new ShowLensEvent2(((WithLens) selector).lens) :
                (selector instanceof LensById ? new ShowLensEvent2 (((LensById) selector).lensRef) :
                        NoOpSingleton3.INSTANCE);
    }
}

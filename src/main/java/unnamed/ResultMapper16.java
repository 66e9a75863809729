/*
 * Maps each LensResult to a lens item through LensUtils, reading the source's lens context on
 * every call.
 */
package unnamed;

public final class ResultMapper16<T, R> implements MapperFunction {
    public final LensItemSource source;

    @Override
    public final Object apply(Object obj) {
        LensResult result = (LensResult) obj;
        return LensUtils.createLensItem(this.source.lensContext, result.lens);
    }

    public ResultMapper16(LensItemSource source) {
        this.source = source;
    }
}

/*
 * Two-argument function that combines a numeric load time with a content snapshot into a
 * LensLoadEvent for the configured lens.
 */
package unnamed;

public final class LensSnapshotCombiner<T1, T2, R> implements BiFunction {

    public final LensInfo2 lens;

    @Override
    public final Object apply(Object obj1, Object obj2) {
        // intValue truncates any fractional value, so 12.7 becomes 12.
        int loadTime = ((Number) obj1).intValue();
        LensContentInfo snapshot = (LensContentInfo) obj2;
        return new LensLoadEvent(lens.lensId, snapshot.resourceFormat.format, loadTime, snapshot.size, snapshot.updatedAtTimestamp);
    }

    public LensSnapshotCombiner(LensInfo2 lens) {
        super();
        this.lens = lens;
    }
}

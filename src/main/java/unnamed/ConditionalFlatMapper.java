/*
 * Turns a lens info into an observable by calling the upstream mapper, then maps each emission
 * through a LensStatusReplacer built from this mapper and that same lens info.
 */
package unnamed;

public final class ConditionalFlatMapper implements ResultMapper6 {
    public final ResultMapper6 upstream;
    public final TaskStatus scheduler;

    public ConditionalFlatMapper(ResultMapper6 resultMapper6, TaskStatus taskStatus) {
        this.upstream = resultMapper6;
        this.scheduler = taskStatus;
    }

    @Override
    public final Observable2<TaskStatus> apply(LensInfo2 obj) {
        LensInfo2 lensInfo = obj;
        return ((Observable2) this.upstream.apply(lensInfo)).map(new LensStatusReplacer(this, lensInfo));
    }
}

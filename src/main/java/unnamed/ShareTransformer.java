/*
 * Operator that waits for the single result and then continues with the observable that
 * TooltipMarginMapper2 builds. The mapper receives this transformer, and with it the replayLast
 * flag, along with the upstream.
 */
package unnamed;

public final class ShareTransformer<Upstream, Downstream> implements Operator<ResultConsumer4, ResultConsumer4> {
    public final LensNvResult observable;
    public final boolean replayLast;

    public ShareTransformer(LensNvResult lensNvResult, boolean z) {
        this.observable = lensNvResult;
        this.replayLast = z;
    }

    @Override
    public final Publisher<ResultConsumer4> apply(Observable2<ResultConsumer4> observable2) {
        return this.observable.flatMapObservable(new TooltipMarginMapper2(this, observable2));
    }
}

/*
 * Transforms a ProcessingMode stream by filtering it through a PerformanceStatsListener and then
 * lifting a FirstEmissionOperator; both are given this transformer and one shared AtomicBoolean,
 * starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirstEmissionTransformer<Upstream, Downstream> implements Operator<ProcessingMode, ProcessingMode> {
    public final ComponentProvider component;

    public FirstEmissionTransformer(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    @Override
    public final Publisher<ProcessingMode> apply(Observable2<ProcessingMode> upstream) {
        // Each apply call creates its own flag, so separate chains do not share state.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return upstream.filter(new PerformanceStatsListener(this, atomicBoolean)).lift(new FirstEmissionOperator(this, atomicBoolean));
    }
}

/*
 * Singleton LensPipeline whose consumer is the shared EmptyConsumer2 instance and whose observable
 * comes from a fresh LensesUtils.emptyValueSource() call on each getObservable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensEventSource2 implements LensPipeline {
    public static final LensEventSource2 INSTANCE = new LensEventSource2();

    @Override // unnamed.LensPipeline
    public final Consumer2<LensSessionEvent> getConsumer() {
        return EmptyConsumer2.INSTANCE;
    }

    @Override // unnamed.LensPipeline
    public final Observable2<LensSessionState> getObservable() {
        return LensesUtils.emptyValueSource();
    }
}

/*
 * Stateless singleton that converts a LensInfo2 with Lenses.a, wraps it in an Applied processor
 * event and emits it as a one-item Observable2.
 */
package unnamed;

import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensAppliedMapper<T, R> implements ThrowingFunction {
    public static final LensAppliedMapper INSTANCE = new LensAppliedMapper<>();

    @Override
    public final Object apply(Object a) {
        return Observable2.just(new LensesComponent.Processor.Event.Applied(Lenses.a((LensInfo2) a)));
    }
}

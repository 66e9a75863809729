/*
 * Error callback for applying a lens: whatever value it receives, it reports Boolean.FALSE to the
 * wrapped consumer.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensFailureHandler<T> implements ValueConsumer2<T> {

    public final Consumer consumer;
    public final LensesComponent.Lens lens;

    public LensFailureHandler(Consumer consumer, LensesComponent.Lens lens) {
        this.consumer = consumer;
        this.lens = lens;
    }

    @Override
    public final void accept(T t) {
        StringBuilders.newBuilder("Failure while applying ")
                .append(lens);
        consumer.accept(Boolean.FALSE);
    }
}

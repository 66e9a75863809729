/*
 * Consumer that ignores the incoming result and always forwards
 * LensesComponent.Repository.Result.None.INSTANCE to the wrapped consumer, whatever value arrived.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesResultConsumer<T> implements ValueConsumer2 {
    public final Consumer consumer;

    public LensesResultConsumer(final Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(final Object result) {
        consumer.accept(LensesComponent.Repository.Result.None.INSTANCE);
    }
}

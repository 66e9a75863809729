/*
 * Singleton handler that does nothing: its consumer ignores lens actions and its observable is
 * LensesUtils.emptyValueSource.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DefaultLensSource implements RequestHandler {

    public static final DefaultLensSource INSTANCE = new DefaultLensSource();

    @Override
    public final ValueConsumer2<LensAction> getConsumer() {
        return EmptyConsumer2.INSTANCE;
    }

    @Override
    public final Observable2<Object> getObservable() {
        return LensesUtils.emptyValueSource();
    }
}

/*
 * Zero-argument factory whose invoke takes the io scheduler's underlying object, casts it to
 * ScheduledExecutorService and returns a new GuardedScheduledExecutorService around it on each
 * call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledServiceFactory extends FunctionImpl implements ZeroArgFunction {
    public static final ScheduledServiceFactory INSTANCE = new ScheduledServiceFactory();

    public ScheduledServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Schedulers schedulers = Schedulers.INSTANCE;
        Object obj = Schedulers.io().get();
        return new GuardedScheduledExecutorService((ScheduledExecutorService) obj);
    }
}

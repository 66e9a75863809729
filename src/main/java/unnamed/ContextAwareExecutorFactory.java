/*
 * A zero-argument function that, on each invoke, builds a new executor from the provider's
 * factory, wraps it in a guarded scheduled executor and binds that to the provider's execution
 * context.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextAwareExecutorFactory extends Lambda implements Function0 {
	public final ObservableFactory provider;
	
	public ContextAwareExecutorFactory(ObservableFactory provider) {
		super(0);
		this.provider = provider;
	}
	
	@Override
	public Object invoke() {
		return new ContextAwareExecutorService(new GuardedScheduledExecutorService
			(provider.executorFactory.create()), provider.executionContext);
	}
}

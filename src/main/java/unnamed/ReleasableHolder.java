/*
 * Holds one instance in an atomic slot that starts filled. release accepts only an equal instance
 * and refills the slot only if it is empty.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class ReleasableHolder<T> {

	public final void release(T instance) {
		if (!Intrinsics.areEqual(instance, this.instance)) {
			throw new IllegalStateException("attempt to release different instance");
		}
		// While the slot still holds a value, release leaves it unchanged.
		reference.compareAndSet(null, this.instance);
	}

	public ReleasableHolder(T instance) {
		this.instance = instance;
		reference = new AtomicReference(this.instance);
	}

	public T instance;

	public final AtomicReference<T> reference;
}

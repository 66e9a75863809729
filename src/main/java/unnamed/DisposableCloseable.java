/*
 * Adapts a Disposable to Closeable so it can sit in try-with-resources; closing disposes it.
 */
package unnamed;

import java.io.Closeable;

public final class DisposableCloseable implements Closeable {
	public final Disposable disposable;
	
	public DisposableCloseable(Disposable disposable) {
		this.disposable = disposable;
	}
	
	@Override
	public void close() {
		this.disposable.dispose();
	}
}

/*
 * A shared zero-argument function whose invoke always returns null. Use INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NullInvoker extends AbstractLambda implements ZeroArgFunction {
	@Override
	public final Object invoke() {
		return null;
	}

	public static final NullInvoker INSTANCE = new NullInvoker();

	public NullInvoker() {
		super(0);
	}
}

/*
 * Zero-argument lambda that builds "Exception in " plus the source's name, reading the name again
 * on each invoke.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExceptionMessage extends AbstractLambda implements NoArgFunction {
	@Override
	public final Object invoke() {
		return "Exception in " + owner.name;
	}

	public ExceptionMessage(ExceptionSource source) {
		super(0);
		this.owner = source;
	}

	public final ExceptionSource owner;
}

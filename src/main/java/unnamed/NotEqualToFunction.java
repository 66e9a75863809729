/*
 * Function that takes a string and returns, as a boxed Boolean, whether it differs from the
 * configured filter's id value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NotEqualToFunction extends AbstractLambda implements ResultFunction {

	@Override
	public final Object apply(Object obj) {
		NonEmptyString filterId = config.filterId;
		return (Boolean) !Intrinsics.areEqual((String) obj, filterId.value);
	}

	public NotEqualToFunction(FilterInfo filterInfo) {
		super(1);
		this.config = filterInfo;
	}

	public final FilterInfo config;
}

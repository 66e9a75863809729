/*
 * Shared mapper whose apply ignores its argument and returns this singleton.
 */
package unnamed;

public final class IdentityFunction5 extends BaseMapper {
	public static final IdentityFunction5 INSTANCE = new IdentityFunction5();

	@Override
	public Object apply(Object t) {
		return this;
	}
}

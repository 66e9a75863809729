/*
 * NamedState labelled "Idle", reached through the shared INSTANCE constant.
 */
package unnamed;

public final class IdleState5 extends NamedState {
	public IdleState5() {
		super("Idle");
	}

	public static final IdleState5 INSTANCE = new IdleState5();
}

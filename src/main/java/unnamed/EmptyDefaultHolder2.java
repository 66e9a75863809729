/*
 * DefaultHolder subclass without members, reached through the shared INSTANCE constant.
 */
package unnamed;

public final class EmptyDefaultHolder2 extends DefaultHolder {

	public static final EmptyDefaultHolder2 INSTANCE = new EmptyDefaultHolder2();
}

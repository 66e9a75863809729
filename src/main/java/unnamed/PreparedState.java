/*
 * Player state labelled "Prepared", with a shared INSTANCE.
 */
package unnamed;

public final class PreparedState extends PlayerState {
	public static final PreparedState INSTANCE = new PreparedState();

	public PreparedState() {
		super("Prepared");
	}
}

/*
 * Singleton TriggerState whose toString returns Loading.
 */
package unnamed;

public final class LoadingState extends TriggerState {

	public final static LoadingState INSTANCE = new LoadingState();

	@Override
	public final String toString() {
		return "Loading";
	}
}

package unnamed;

public final class LoadingState extends AbstractState {

	public final static LoadingState INSTANCE = new LoadingState();

	@Override
	public final String toString() {
		return "Loading";
	}
}

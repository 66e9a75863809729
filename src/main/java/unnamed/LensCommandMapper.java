/*
 * Maps each lens UI state to an Observable of lens commands: visible and hidden states pass a
 * command and its follow-up to Observable.a, activated and deactivated states pass one command to
 * Observable.c, and any other state gets the empty observable through Preconditions2.onAssembly.
 */
package unnamed;

public final class LensCommandMapper<T, R> implements Function {
	public final LensStateTransformer provider;
	
	@Override
	public final Object apply(Object it) {
		LensUiState state = (LensUiState) it;
		Observable result;
		if (state instanceof VisibleState) {
			result = Observable.a
				(LensCommands.forVisible(), LensCommands.forVisibleFollowUp());
		} else if (state instanceof HiddenState3) {
			result = Observable.a
				(LensCommands.forHidden(),
					LensCommands.forHiddenFollowUp());
		} else if (state instanceof ActivatedState) {
			result = Observable.c
				(LensCommands.forActivated());
		} else if (state instanceof DeactivatedLens) {
			result = Observable.c
				(LensCommands.forDeactivated());
		} else {
			return Preconditions2.onAssembly
				(ObservableEmpty.INSTANCE);
		}
		
		return result;
	}
	
	public LensCommandMapper(LensStateTransformer provider) {
		this.provider = provider;
	}
}

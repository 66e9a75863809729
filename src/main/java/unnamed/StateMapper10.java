/*
 * Maps a ScreenState to its shown-state value. A shown lens gives Shown with its lens id, a
 * BaseStateHolder2 gives a DelegatingShownState around its delegate, and a hidden screen gives the
 * shared empty state. Any other type throws UnknownTypeException.
 */
package unnamed;

public final class StateMapper10<T, R> implements Function {
    public static final StateMapper10 INSTANCE = new StateMapper10<>();

    @Override
    public final Object apply(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // The checks run in order, so a state matching more than one type takes the first branch.
        if (screenState instanceof ShownLensState) {
            return new Shown(((ShownLensState) screenState).lensId);
        }
        if (screenState instanceof BaseStateHolder2) {
            return new DelegatingShownState(((BaseStateHolder2) screenState).delegate);
        }
        if (screenState instanceof HiddenScreenState) {
            return EmptyShownState.INSTANCE;
        }
        throw new UnknownTypeException();
    }
}

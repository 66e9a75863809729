package unnamed;

/** The AR bar with its lenses item selected; enabled badges the item. */
public final class ArBarLensesState extends ArBarItemState {
    public ArBarLensesState(boolean enabled) {
        super("Lenses", enabled);
    }
}

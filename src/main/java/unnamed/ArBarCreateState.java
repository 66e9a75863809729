package unnamed;

/** The AR bar with its create item selected; enabled badges the item. */
public final class ArBarCreateState extends ArBarItemState {
    public ArBarCreateState(boolean enabled) {
        super("Create", enabled);
    }
}

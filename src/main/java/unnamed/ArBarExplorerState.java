package unnamed;

/** The AR bar with its explorer item selected; enabled badges the item. */
public final class ArBarExplorerState extends ArBarItemState {
    public ArBarExplorerState(boolean enabled) {
        super("Explorer", enabled);
    }
}

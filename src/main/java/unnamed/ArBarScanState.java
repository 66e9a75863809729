package unnamed;

/** The AR bar with its scan item selected; enabled badges the item. */
public final class ArBarScanState extends ArBarItemState {
    public ArBarScanState(boolean enabled) {
        super("Scan", enabled);
    }
}

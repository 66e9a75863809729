/*
 * Single-constant enum; createUiModel builds a LensExplorerScreenPresenter from the constant's
 * name.
 */
package unnamed;

public enum LensExplorerScreen {
    SHOW_LENS_EXPLORER;

    public static final LensExplorerScreenCompanion Companion = new LensExplorerScreenCompanion();

    public final LensExplorerScreenPresenter createUiModel() {
        return new LensExplorerScreenPresenter(this.name());
    }
}

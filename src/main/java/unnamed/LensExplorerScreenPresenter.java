package unnamed;

/** The ui model of a lens explorer screen, named after the screen. */
public final class LensExplorerScreenPresenter {
    public final String name;

    public LensExplorerScreenPresenter(String name) {
        this.name = name;
    }
}

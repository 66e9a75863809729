package unnamed;

/** Where a carousel presenter comes from. */
public enum PresenterSource {
    INTERNAL
}

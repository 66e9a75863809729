package unnamed;

/** The mode of the lens repository, parsed from its name. */
public enum LensRepository3 {
    INTERNAL_DEBUG
}

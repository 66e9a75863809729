package unnamed;

/** The default profile of a lens list: nothing set. */
public final class ProfileDefaults {
    public static final ProfileDefaults INSTANCE = new ProfileDefaults();
}

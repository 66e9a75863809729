package unnamed;

/** A lens list profile: its defaults, the observable of its updates and the mapper of the lens list. */
public final class ProfileResult {
    public final ProfileDefaults defaults;
    public final Observable2 updates;
    public final ListMapper2 mapper;

    public ProfileResult(ProfileDefaults defaults, Observable2 updates, ListMapper2 mapper) {
        this.defaults = defaults;
        this.updates = updates;
        this.mapper = mapper;
    }
}

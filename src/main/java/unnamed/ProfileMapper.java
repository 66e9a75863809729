/*
 * Maps a ListMapper2 to a ProfileResult holding the default profile and an empty observable,
 * through one shared instance.
 */
package unnamed;

public final class ProfileMapper extends AbstractLambda implements ResultFunction {
    public static final ProfileMapper INSTANCE = new ProfileMapper();

    public ProfileMapper() {
        super(1);
    }

    @Override
    public final Object apply(Object value) {
        ListMapper2 mapper = (ListMapper2) value;
        return new ProfileResult(ProfileDefaults.INSTANCE, Preconditions2.onAssembly(EmptyObservable2.EMPTY), mapper);
    }
}

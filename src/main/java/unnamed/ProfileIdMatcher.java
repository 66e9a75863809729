/*
 * Filter that passes a ProfileItem only when NullSafeEquals.a matches its getProfileId() against
 * the id of the UriRequest2 given at construction.
 */
package unnamed;

public final class ProfileIdMatcher<T> implements Filter {
    public final UriRequest2 expectedProfile;

    public ProfileIdMatcher(UriRequest2 request) {
        this.expectedProfile = request;
    }

    @Override
    public final boolean test(Object obj) {
        return NullSafeEquals.a(((ProfileItem) obj).getProfileId(), this.expectedProfile.id);
    }
}

/*
 * Maps a ProfileResponse through ProfileMapper.map and then closes the response, whether or not
 * the mapping throws.
 */
package unnamed;

public final class ResourceFunction implements ProfileResponseFunction {
    public static final ResourceFunction INSTANCE = new ResourceFunction();

    @Override
    public final Object transform(Object obj) {
        ProfileResponse response = (ProfileResponse) obj;
        try {
            return ProfileMapper.map(response);
        } finally {
            response.close();
        }
    }
}

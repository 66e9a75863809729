/*
 * Singleton function that reads the face tracker's config from the ComponentProvider session
 * passed in.
 */
package unnamed;

public final class SessionConfigMapper<T, R> implements ThrowingFunction {
    public static final SessionConfigMapper INSTANCE = new SessionConfigMapper();

    @Override
    public final Object apply(Object sessionProvider) {
        return ((ComponentProvider) sessionProvider).getFaceTracker().getConfig();
    }
}

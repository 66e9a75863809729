/*
 * Stateless mapper shared through INSTANCE: it casts its input to a ComponentProvider and maps
 * that provider's face tracker stream through a FaceTrackerMapper bound to the same provider.
 */
package unnamed;

public final class ActivityMapper<T, R> implements ThrowingFunction {

    public static final ActivityMapper INSTANCE = new ActivityMapper();

    public ActivityMapper() {
    }

    @Override
    public final Object apply(Object o) {

        ComponentProvider it = (ComponentProvider) o;
        RecyclerViewLayoutDialog faceTracker = it.getFaceTracker();
        return faceTracker.observe().map(new FaceTrackerMapper(it));

    }

}

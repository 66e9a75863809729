/*
 * Maps a SessionConfigHolder to CoreData. An ImageInfo yields the shared defaultResult; any other
 * type apart from FaceImage, and null as well, throws ProcessorException.
 */
package unnamed;

public abstract class ResultMapper24 {
    public static final CoreData defaultResult = new CoreData();

    public static final CoreData resultFor(SessionConfigHolder configHolder) {
        if (configHolder instanceof FaceImage) {
            // Always fails with a NullPointerException.
            throw null;
        }
        if (configHolder instanceof ImageInfo) {
            return defaultResult;
        }
        throw new ProcessorException();
    }
}

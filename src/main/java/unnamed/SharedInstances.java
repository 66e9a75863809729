/*
 * Holds two shared singleton instances and guards its constructor with an identity check against
 * the primary one.
 */
package unnamed;

public class SharedInstances {
    public static final PrimaryInstance primaryInstance = new PrimaryInstance();
    public static final SecondaryInstance secondaryInstance = new SecondaryInstance();


    public SharedInstances(PrimaryInstance token) {
        // Only the exact primaryInstance object passes; a distinct object or null fails with
        // AssertionError.
        if (token != primaryInstance) {
            throw new AssertionError("nope");
        }
    }

    public static SecondaryInstance getSecondary() {
        return secondaryInstance;
    }

    public static PrimaryInstance getPrimary() {
        return primaryInstance;
    }
}

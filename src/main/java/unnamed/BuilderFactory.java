/*
 * Each call to create returns a newly allocated u96; nothing is cached.
 */
package unnamed;

public final class BuilderFactory {
    public static u96 create() {
        return new u96();
    }
}

/*
 * Both accessors return the same EmptyNamesSource.INSTANCE.
 */
package unnamed;

public final class NameSources {

    public static NamesSource names() {
        return EmptyNamesSource.INSTANCE;
    }

    public static NamesSource source() {
        return EmptyNamesSource.INSTANCE;
    }
}

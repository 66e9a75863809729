/*
 * Returns a new LibraryInfo carrying a fixed build identifier on each call.
 */
package unnamed;

public final class SdkInfoProvider {
    public static LibraryInfo createInfo() {
        return new LibraryInfo("1.3.3-4aedeeb.8945");
    }
}

/*
 * Probes once, when the class loads, whether an Android-only core class can be loaded, and caches
 * the answer.
 */
package unnamed;

/** Tells whether the code runs on an Android runtime. */
public final class AndroidPlatform {
    private static final boolean IS_ANDROID = hasClass("libcore.io.Memory");

    private AndroidPlatform() {
    }

    public static boolean isAndroid() {
        return IS_ANDROID;
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}

/*
 * Hands out the shared LensContentInfo.DEFAULT; nothing is built per call.
 */
package unnamed;

public final class ConfigProvider3 {
    public static LensContentInfo provideConfig() {
        return LensContentInfo.DEFAULT;
    }
}

/*
 * Static accessors for the DEFAULT and NONE layout configuration constants.
 */
package unnamed;

public final class MediaTypes {
    public static LayoutConfiguration defaultConfiguration() {
        return LayoutConfiguration.DEFAULT;
    }

    public static LayoutConfiguration noneConfiguration() {
        return LayoutConfiguration.NONE;
    }
}

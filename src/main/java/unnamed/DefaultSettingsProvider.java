/*
 * Keeps a shared instance, and its static defaults() returns Rectangle.EMPTY on each call.
 */
package unnamed;

public final class DefaultSettingsProvider implements SettingsProvider {
    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

    public static Rectangle defaults() {
        return Rectangle.EMPTY;
    }
}

/*
 * Offers one shared instance, INSTANCE, with no state or methods of its own.
 */
package unnamed;

public final class ConfigSourceDefaults {
    public static final ConfigSourceDefaults INSTANCE = new ConfigSourceDefaults();
}

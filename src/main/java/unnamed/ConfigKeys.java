/*
 * Exposes ConfigHeader's text key and header key under other names; both fields refer to the same
 * key objects.
 */
package unnamed;

public abstract class ConfigKeys
{
    public static final MetadataKey<String> stringKey = ConfigHeader.textKey;

    public static final MetadataKey<ConfigHeader> objectKey = ConfigHeader.headerKey;
}

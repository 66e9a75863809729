package unnamed;

/**
 * Re-exposes two ConfigHeader keys under these field names.
 */
public abstract class ConfigKeys
{
    public static final TypedKey<String> stringKey = ConfigHeader.textKey;

    public static final TypedKey<ConfigHeader> objectKey = ConfigHeader.headerKey;
}

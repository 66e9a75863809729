package com.belrorix.camerakit.internal;

import java.util.EnumSet;

/**
 * A configuration key made at run time from a name and its declared value (type and default), as
 * the lens core asks for keys by name; it is only read.
 */
public final class ConfigurationEntry2 implements ConfigurationEntry {
    public final String name;
    public final ConfigurationValue delegate;

    public ConfigurationEntry2(String name, ConfigurationValue delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final ConfigurationValue getDelegate() {
        return delegate;
    }

    @Override
    public final EnumSet<PropertyAccess> getPermissions() {
        return PropertyAccess.READ_ONLY;
    }

    @Override
    public final String toString() {
        return "ConfigurationEntry(name=" + name + ", delegate=" + delegate + ')';
    }
}

/*
 * Implements the typed getters of ConfigurationProvider on top of a ChannelFactory2 repository.
 * Every getter follows the same steps: get a reader from the repository, wrap the caller's default
 * in a ConfigurationValue tagged with the key, pair key and value in a ConfigurationEntry2, and
 * return what the matching typed read method gives back. The repository is called again on each
 * lookup, so no reader is kept between calls. The class holds no other state beyond the repository
 * reference.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.ConfigurationProvider;

public final class RepositoryConfigurationProvider implements ConfigurationProvider {

    public final ChannelFactory2 configurationRepository;

    @Override
    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigurationValue value = ConfigurationValue.ofBoolean(z);
        // The key is stored on the value as well as in the entry, so the reader receives both the
        // key and the typed default together.
        value.configKey = str;
        return reader.readBoolean(new ConfigurationEntry2(str, value));
    }

    @Override
    public final byte[] getByteArray(String str) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        // The byte-array getter takes no default from the caller; a new empty array is packaged as
        // the default on each call.
        ConfigurationValue value = ConfigurationValue.ofBytes(new byte[0]);
        value.configKey = str;
        return reader.readBytes(new ConfigurationEntry2(str, value));
    }

    @Override
    public final float getFloat(String str, float f) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        // Float has no factory here, so the value is built directly with the FLOAT key type and
        // the boxed default.
        ConfigurationValue value = new ConfigurationValue(ConfigurationKeyType.FLOAT, Float.valueOf(f));
        value.configKey = str;
        return reader.readFloat(new ConfigurationEntry2(str, value));
    }

    @Override
    public final int getInt(String str, int i) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigurationValue value = ConfigurationValue.ofInt(i);
        value.configKey = str;
        return reader.readInt(new ConfigurationEntry2(str, value));
    }

    @Override
    public final long getLong(String str, long j) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigurationValue value = ConfigurationValue.ofLong(j);
        value.configKey = str;
        return reader.readLong(new ConfigurationEntry2(str, value));
    }

    @Override
    public final String getString(String str, String str2) {
        Intrinsics.c(str, "key");
        // Unlike the other getters, this one also runs the key's check on the default, since a
        // String default can be null.
        Intrinsics.c(str2, "defaultValue");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigurationValue value = ConfigurationValue.ofString(str2);
        value.configKey = str;
        return reader.readString(new ConfigurationEntry2(str, value));
    }

    public RepositoryConfigurationProvider(ChannelFactory2 channelFactory2) {
        Intrinsics.c(channelFactory2, "configurationRepository");
        this.configurationRepository = channelFactory2;
    }
}

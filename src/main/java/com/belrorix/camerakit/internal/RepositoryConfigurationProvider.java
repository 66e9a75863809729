package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.ConfigurationProvider;

public final class RepositoryConfigurationProvider implements ConfigurationProvider {

    public final ChannelFactory2 configurationRepository;

    @Override
    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigValue value = ValueFactory.fromBoolean(z);
        value.key = str;
        return reader.readBoolean(new ConfigurationEntry(str, value));
    }

    @Override
    public final byte[] getByteArray(String str) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigValue value = new ConfigValue(new byte[0], byte[].class);
        value.key = str;
        return reader.readByteArray(new ConfigurationEntry(str, value));
    }

    @Override
    public final float getFloat(String str, float f) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigValue value = new ConfigValue(ConfigValueType.FLOAT, Float.valueOf(f));
        value.key = str;
        return reader.readFloat(new ConfigurationEntry(str, value));
    }

    @Override
    public final int getInt(String str, int i) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigValue value = ValueFactory.fromInt(i);
        value.key = str;
        return reader.readInt(new ConfigurationEntry(str, value));
    }

    @Override
    public final long getLong(String str, long j) {
        Intrinsics.c(str, "key");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigValue value = ValueFactory.fromLong(j);
        value.key = str;
        return reader.readLong(new ConfigurationEntry(str, value));
    }

    @Override
    public final String getString(String str, String str2) {
        Intrinsics.c(str, "key");
        Intrinsics.c(str2, "defaultValue");
        ConfigReader2 reader = this.configurationRepository.read();
        ConfigValue value = new ConfigValue(ConfigValueType.STRING, str2);
        value.key = str;
        return reader.readString(new ConfigurationEntry(str, value));
    }

    public RepositoryConfigurationProvider(ChannelFactory2 channelFactory2) {
        Intrinsics.c(channelFactory2, "configurationRepository");
        this.configurationRepository = channelFactory2;
    }
}

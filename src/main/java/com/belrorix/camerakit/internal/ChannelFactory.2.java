package com.belrorix.camerakit.internal;

/**
 * Opens channels from a spec and hands out a reader and a writer.
 */
public interface ChannelFactory {
    Channel open(ChannelSpec spec);

    ChannelReader read();

    ChannelWriter writer();
}

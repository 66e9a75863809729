package com.belrorix.camerakit.internal;

/** A repository of configuration values; read() gives a reader of its current values. */
public interface ChannelFactory2 {
    ConfigReader2 read();
}

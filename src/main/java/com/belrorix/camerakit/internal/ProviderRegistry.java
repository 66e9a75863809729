/*
 * Registry mapping each sink's name to the sink; DEFAULT holds a file sink and the null sink.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Utility to keep a collection of sink providers.
 */
public final class ProviderRegistry  {
  public static final ProviderRegistry DEFAULT =
      new ProviderRegistry(new FileStreamSink(), NullStreamSink.INSTANCE);

  public final ConcurrentHashMap sinkProviderRegistry = new ConcurrentHashMap<>();

  public static ProviderRegistry getInstance() {
    return DEFAULT;
  }

  public ProviderRegistry(StreamSink... providers) {
    for (StreamSink provider : providers) {
      // A later provider with a duplicate name replaces the earlier one, and a null name throws
      // NullPointerException because ConcurrentHashMap rejects null keys.
      sinkProviderRegistry.put(provider.getName(), provider);
    }
  }
}

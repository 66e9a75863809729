/*
 * Abstract base that pairs a LensId with a map of parameters and exposes both through getters.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public abstract class ConfigWithMap {
  public final LensId metadata;
  public final Map parameters;

  public LensId getMetadata() {
    return metadata;
  }

  public Map getParameters() {
    return parameters;
  }

  public ConfigWithMap(LensId metadata, Map parameters) {
    this.metadata = metadata;
    this.parameters = parameters;
  }

  /**
   * The int argument is ignored.
   */
  public ConfigWithMap(LensId metadata, Map parameters, int unused) {
    this(metadata, parameters);
  }
}

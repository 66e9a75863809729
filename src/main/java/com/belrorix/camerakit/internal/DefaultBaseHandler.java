/*
 * Abstract FeatureBase subclass whose only constructor passes the fixed argument 0 upward.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultBaseHandler extends FeatureBase {
  public DefaultBaseHandler() {
    super(0);
  }
}

/*
 * Three visibility policies: default, always hidden, or forced to show.
 */
package com.belrorix.camerakit.internal;

public enum VisibilityMode {
  DEFAULT,

  ALWAYS_HIDE,

  FORCE_SHOW
}

/*
 * Field kinds, each marking whether it holds a list: both vector forms do, scalar and map don't.
 */
package com.belrorix.camerakit.internal;

public enum FieldLabel {
  SCALAR(false),
  VECTOR(true),
  PACKED_VECTOR(true),
  MAP(false);

  private final boolean isList;

  FieldLabel(boolean isList) {
    this.isList = isList;
  }
}

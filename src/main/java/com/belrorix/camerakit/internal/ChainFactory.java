/*
 * Factory interface that builds one Signal from an Iterable of items.
 */
package com.belrorix.camerakit.internal;

public interface ChainFactory {
  Signal create(Iterable items);
}

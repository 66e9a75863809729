/*
 * Factory contract that produces a ValueAdapter for a TypeKey within a given AdapterContext.
 */
package com.belrorix.camerakit.internal;

public interface ViewFactory {
    ValueAdapter create(AdapterContext context, TypeKey type);
}

/*
 * Empty interface; ApplyFilterWithTransformer casts it to FilterRequest.
 */
package com.belrorix.camerakit.internal;

public interface FilterInput {
}

package com.belrorix.camerakit.internal;

/** A result of the lenses screen's data: product, data, empty, query, explorer or skip. */
public interface LensesResult {
}

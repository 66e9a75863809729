package com.belrorix.camerakit.internal;

/** The lenses result that holds data. */
public class LensesDataResult implements LensesResult {
}

package com.belrorix.camerakit.internal;

/** The model of the lenses shown in the carousel. */
public class LensModel {
}

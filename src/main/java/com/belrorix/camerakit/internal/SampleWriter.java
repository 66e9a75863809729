/*
 * Reports a sample count and writes one Format2 sample, which may throw CameraException2.
 */
package com.belrorix.camerakit.internal;

public interface SampleWriter {

   int getSampleCount();

   int writeSample(Format2 sample) throws CameraException2;
}

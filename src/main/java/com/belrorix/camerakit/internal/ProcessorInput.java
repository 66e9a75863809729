package com.belrorix.camerakit.internal;

/** What a processor is created for: the input that a ProcessorFactory connects. */
public interface ProcessorInput {
}

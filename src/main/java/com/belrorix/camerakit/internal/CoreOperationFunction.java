package com.belrorix.camerakit.internal;

/** An operation of the lens core that makes a result of its input. */
public interface CoreOperationFunction {
    Object a(Object input);
}

/*
 * Single-method function from one object to another that may throw IOException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface IoThrowingFunction {
   Object apply(Object input) throws IOException;
}

/*
 * Hands out input streams one at a time through next().
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public interface InputStreamSupplier {
    public InputStream next();
}

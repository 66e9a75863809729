/*
 * Contract for objects that expose their attributes as an Android Bundle.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

public interface HasAttributes {
   Bundle getAttributes();
}

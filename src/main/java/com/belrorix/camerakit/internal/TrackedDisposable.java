/*
 * A Disposable subtype that adds no methods of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

import unnamed.*;

public interface TrackedDisposable extends Disposable {
}

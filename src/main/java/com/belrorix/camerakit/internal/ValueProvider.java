/*
 * A subtype of Supplier that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ValueProvider extends Supplier {
}

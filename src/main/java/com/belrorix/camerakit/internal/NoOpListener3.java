/*
 * Final Listener implementation that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoOpListener3 implements Listener {
}

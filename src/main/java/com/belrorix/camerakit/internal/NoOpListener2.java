/*
 * Declares no members of its own and only implements Listener3.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoOpListener2 implements Listener3 {
}

/*
 * Class with no members or behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class Empty3 {
}

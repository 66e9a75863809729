/*
 * Final handler type that adds nothing to DefaultBaseHandler.
 */
package com.belrorix.camerakit.internal;

public final class EmptySource3 extends DefaultBaseHandler {
}

/*
 * Empty marker interface with no methods; a type is tagged only by implementing it.
 */
package com.belrorix.camerakit.internal;

public interface Flag {
}

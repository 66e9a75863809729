/*
 * Interface adding nothing to SinkBase; it only gives that type another name.
 */
package com.belrorix.camerakit.internal;

public interface Sink extends SinkBase {
}

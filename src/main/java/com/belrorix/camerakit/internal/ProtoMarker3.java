/*
 * Declares an empty marker interface with no members.
 */
package com.belrorix.camerakit.internal;

public interface ProtoMarker3 {}

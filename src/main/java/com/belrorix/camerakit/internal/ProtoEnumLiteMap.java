/*
 * A marker type with no members; ResponseCodeValueMap implements it.
 */
package com.belrorix.camerakit.internal;

public interface ProtoEnumLiteMap {
}

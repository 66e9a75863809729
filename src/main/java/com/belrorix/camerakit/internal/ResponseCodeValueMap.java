package com.belrorix.camerakit.internal;

/** The value map of {@link ResponseCode}. */
public class ResponseCodeValueMap implements ProtoEnumLiteMap {
}

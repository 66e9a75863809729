package com.belrorix.camerakit.internal;

/** Parses messages of one type. */
public interface LiteMessageParser {
}

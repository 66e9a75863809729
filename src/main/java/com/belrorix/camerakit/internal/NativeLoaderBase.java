package com.belrorix.camerakit.internal;

import unnamed.Parser;

/** Base of the message parsers. */
public abstract class NativeLoaderBase implements Parser {
}

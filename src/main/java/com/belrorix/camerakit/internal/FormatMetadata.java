package com.belrorix.camerakit.internal;

import unnamed.*;

/** What is known about the format of the buffered sample. */
public final class FormatMetadata {
}

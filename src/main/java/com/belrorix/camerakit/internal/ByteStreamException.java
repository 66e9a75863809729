/*
 * An IOException subtype that adds no message, cause or fields of its own.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ByteStreamException extends IOException {
}

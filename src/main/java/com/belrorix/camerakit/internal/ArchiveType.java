/*
 * Lists the three archive formats that a value of this type can name.
 */
package com.belrorix.camerakit.internal;

public enum ArchiveType {
    ZIP_COMPRESSED,
    ZIP_UNCOMPRESSED,
    LNS
}

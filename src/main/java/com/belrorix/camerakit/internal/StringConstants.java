/*
 * Holds one shared map entry metadata instance whose key and value types are both strings.
 */
package com.belrorix.camerakit.internal;

import unnamed.FieldFormat.Type;

public abstract class StringConstants {

    public static final MapEntryMetadata EMPTY_STRING_VALUE = new MapEntryMetadata(Type.STRING, Type.STRING, "");
}

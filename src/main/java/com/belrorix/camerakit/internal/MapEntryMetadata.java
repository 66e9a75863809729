package com.belrorix.camerakit.internal;

import unnamed.FieldFormat;

/** The types and default value of the entries of a map field. */
public final class MapEntryMetadata {
    public final FieldFormat.Type keyType;
    public final FieldFormat.Type valueType;
    public final Object defaultValue;

    public MapEntryMetadata(FieldFormat.Type keyType, FieldFormat.Type valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}

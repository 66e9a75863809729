package com.belrorix.camerakit.internal;

/** The key and value types of a map field, and the default value of its entries. */
public final class FieldTypeMap {
    public final ProtoFieldType keyType;
    public final ProtoFieldType valueType;
    public final Object defaultValue;

    public FieldTypeMap(ProtoFieldType keyType, ProtoFieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}

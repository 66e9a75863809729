/*
 * Holds one shared FieldTypeMap of STRING and MESSAGE types with SchemaFactory2's default.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoSchemaDefaults {
  public static final FieldTypeMap fieldTypes =
      new FieldTypeMap(
          ProtoFieldType.STRING,
          ProtoFieldType.MESSAGE,
          SchemaFactory2.getDefaultInstance());

}

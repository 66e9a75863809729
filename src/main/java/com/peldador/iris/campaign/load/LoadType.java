/*
 * Maps DEFAULT and PRELOAD to wire numbers 0 and 1 as a protobuf enum, with UNRECOGNIZED for
 * numbers it does not know. Number-to-constant lookups go through forNumber. Descriptor lookups
 * use the first enum type in LoadProto's descriptor.
 */
package com.peldador.iris.campaign.load;

public enum LoadType
    implements com.google.protobuf.ProtocolMessageEnum {
  DEFAULT(0),
  PRELOAD(1),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static LoadType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unknown numbers give null, not UNRECOGNIZED: forNumber(2) and forNumber(-1) both return null.
   */
  public static LoadType forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return PRELOAD;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      LoadType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<LoadType>() {
          public LoadType findValueByNumber(int number) {
            return LoadType.forNumber(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // ordinal() works as an index because LoadProto adds values in declaration order and leaves
    // out UNRECOGNIZED, the last constant. For example, PRELOAD has ordinal 1 and is descriptor
    // value 1.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  private static com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return LoadProto.getDescriptor().getEnumTypes().get(0);
  }

  private static final LoadType[] VALUES = values();

  private final int value;

  private LoadType(int value) {
    this.value = value;
  }
}

/*
 * Maps DELAY and DISCARD to wire numbers 0 and 1 as a protobuf enum. UNRECOGNIZED (-1) stands for
 * any number outside these and has neither a usable number nor a descriptor. Its descriptor is the
 * second enum type in LoadProto's file.
 */
package com.peldador.iris.campaign.load;

public enum PresentationChoice
    implements com.google.protobuf.ProtocolMessageEnum {
  DELAY(0),
  DISCARD(1),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    // Throws rather than returning -1, so -1 never comes out of this method as a wire number.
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
  public static PresentationChoice valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number other than 0 or 1, e.g. forNumber(5), so callers must handle null.
   */
  public static PresentationChoice forNumber(int value) {
    switch (value) {
      case 0: return DELAY;
      case 1: return DISCARD;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      PresentationChoice> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PresentationChoice>() {
          public PresentationChoice findValueByNumber(int number) {
            return PresentationChoice.forNumber(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  private static com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 1 is used because LoadProto adds PresentationChoice after LoadType.
    return LoadProto.getDescriptor().getEnumTypes().get(1);
  }

  private static final PresentationChoice[] VALUES = values();

  private final int value;

  private PresentationChoice(int value) {
    this.value = value;
  }
}

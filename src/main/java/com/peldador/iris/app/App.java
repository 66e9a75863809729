/*
 * Defines the protobuf enum of app identifiers, mapping each constant to its wire number and back.
 * forNumber gives null for numbers with no constant, and UNRECOGNIZED has neither a number nor a
 * descriptor. Descriptors are looked up through AppProto, which builds them from these same
 * constants.
 */
package com.peldador.iris.app;

public enum App
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>MINIPIANO = 11;</code>
   */
  MINIPIANO(11),
  /**
   * <code>SMULEDOTCOM = 13;</code>
   */
  SMULEDOTCOM(13),
  /**
   * <code>SING = 20;</code>
   */
  SING(20),
  /**
   * <code>MINIPIANO_ANDROID = 21;</code>
   */
  MINIPIANO_ANDROID(21),
  /**
   * <code>AUTORAP_IOS = 23;</code>
   */
  AUTORAP_IOS(23),
  /**
   * <code>AUTORAP_GOOG = 24;</code>
   */
  AUTORAP_GOOG(24),
  /**
   * <code>SING_GOOGLE = 27;</code>
   */
  SING_GOOGLE(27),
  /**
   * <code>STUDIO_IOS = 36;</code>
   */
  STUDIO_IOS(36),
  /**
   * <code>STUDIO_ANDROID = 37;</code>
   */
  STUDIO_ANDROID(37),
  /**
   * Its -1 is never returned, because getNumber() throws for this constant instead.
   */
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
  public static App valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers without a constant, such as 12 or -1, return null, never UNRECOGNIZED.
   */
  public static App forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 11: return MINIPIANO;
      case 13: return SMULEDOTCOM;
      case 20: return SING;
      case 21: return MINIPIANO_ANDROID;
      case 23: return AUTORAP_IOS;
      case 24: return AUTORAP_GOOG;
      case 27: return SING_GOOGLE;
      case 36: return STUDIO_IOS;
      case 37: return STUDIO_ANDROID;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      App> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<App>() {
          public App findValueByNumber(int number) {
            return App.forNumber(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Indexing by ordinal() works because AppProto adds the descriptor values in declaration order
    // and leaves out only UNRECOGNIZED, which is declared last; for example SING has ordinal 3 and
    // finds the value named SING with number 20.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  private static com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // AppProto's file declares a single enum type, so index 0 is App.
    return AppProto.getDescriptor().getEnumTypes().get(0);
  }

  private static final App[] VALUES = values();

  private final int value;

  private App(int value) {
    this.value = value;
  }
}
